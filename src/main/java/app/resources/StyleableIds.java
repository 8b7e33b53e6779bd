/*
 * Exposes a five-element int array, filled once by the static initializer.
 */
package app.resources;

public final class StyleableIds
{
    public static final int[] values;
    static {
        values = new int[] { 2130837570, 2130837609, 2130837763, 2130837764, 2130837765 };
    }
}
