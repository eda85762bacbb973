/*
 * Checked exception that carries only a message.
 */
package Resources.Exceptions;

public class FileHandlingException extends Exception
{
    public FileHandlingException(String message)
    {
        super(message);
    }
}
