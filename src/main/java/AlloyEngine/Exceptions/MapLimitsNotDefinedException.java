/*
 * Checked exception for a map-limited player on a map without a positive size.
 */
package AlloyEngine.Exceptions;

public class MapLimitsNotDefinedException extends Exception
{
    public MapLimitsNotDefinedException(String message)
    {
        super(message);
    }
}
