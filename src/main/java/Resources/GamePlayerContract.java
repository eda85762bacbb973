/*
 * Adds a map-limits flag and per-direction animations to an object. LevelAdapter reads IDLE and
 * the four move directions, and writes the engine's position back each frame.
 */
package Resources;

import Resources.Enums.PlayerMovementDirection;

public interface GamePlayerContract extends GameObjectContract
{
    public void setMapLimits(boolean mapLimits);
    public boolean getMapLimits();
    public void addAnimation(PlayerMovementDirection direction, GameAnimationContract animation);
    public GameAnimationContract getAnimation(PlayerMovementDirection direction);
    public void playerDescription();
}
