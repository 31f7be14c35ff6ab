/*
 * Merged mapper whose only registered child is the ac.jawwal.info mapper, added when it is
 * constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ac.jawwal.info.DataBinderMapperImpl());
  }
}
