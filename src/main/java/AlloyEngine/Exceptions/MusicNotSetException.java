/*
 * Checked exception thrown by startMusic when no music is set.
 */
package AlloyEngine.Exceptions;

public class MusicNotSetException extends Exception
{
    public MusicNotSetException(String message)
    {
        super(message);
    }
}
