/*
 * The player's movement states, each with its own animation.
 */
package Resources.Enums;

public enum PlayerMovementDirection
{
    IDLE, LEFT, RIGHT, UP, DOWN
}
