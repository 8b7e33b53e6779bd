/*
 * Holds two fixed int constants, named first and second.
 */
package app.resources;

public final class AttrIdsSecondary
{
    public static final int first = 2131034199;
    public static final int second = 2131034204;
}
