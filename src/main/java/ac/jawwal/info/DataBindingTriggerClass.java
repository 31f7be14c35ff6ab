/*
 * Empty public class that gives data binding a class to process in this package.
 */
package ac.jawwal.info;

public class DataBindingTriggerClass {
}
