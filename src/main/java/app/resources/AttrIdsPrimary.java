/*
 * Holds two fixed int constants, named first and second.
 */
package app.resources;

public final class AttrIdsPrimary
{
    public static final int first = 2130968646;
    public static final int second = 2130968647;
}
