package ac.jawwal.info.widget.fap.helper;

import android.view.View;

import com.brasatec.fabrevealmenu.model.FABMenuItem;

/** Told which item of a FABRevealMenu was picked: its row view, the item and the item's id. */
public interface OnFABMenuSelectedListener {
    void onMenuItemSelected(View view, FABMenuItem item, int id);
}
