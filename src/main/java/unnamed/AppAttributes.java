package unnamed;

/**
 * Where the program reads its descriptor attributes, falling back to a default when one is unset.
 */
public interface AppAttributes
{
    /**
     * The JAD attribute of that name, or the default when it is not set.
     */
    String getAttribute(String name, String defaultValue);
}
