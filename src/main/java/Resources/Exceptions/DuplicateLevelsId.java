/*
 * Checked exception thrown when a level's id is already in use.
 */
package Resources.Exceptions;

public class DuplicateLevelsId extends Exception
{
    public DuplicateLevelsId(String message)
    {
        super(message);
    }
}
