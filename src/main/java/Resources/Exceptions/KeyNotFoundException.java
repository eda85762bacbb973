/*
 * Checked exception that carries only a message.
 */
package Resources.Exceptions;

public class KeyNotFoundException extends Exception
{
    public KeyNotFoundException(String message)
    {
        super(message);
    }
}
