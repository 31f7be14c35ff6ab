package ac.jawwal.info;

/**
 * A list of {@code public static final int} constants that are bound by a data binding expression.
 */
public class BR {
	/**
	 * Zero is reserved for _all; bound variable ids start at one.
	 */
	public static final int _all = 0;

	public static final int callback = 1;

	public static final int country = 2;

	public static final int item = 3;

	public static final int offers = 4;
}
