/*
 * Holds the data-binding id table; _all (0) refers to every bindable property.
 */
package video.joinbits;

public class BR {
    public static final int _all = 0;
}
