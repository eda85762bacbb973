/*
 * A GameObject with a map-limits flag and one animation for each movement direction.
 * playerDescription prints the position only when it has changed since the last call.
 */
package Example;

import Resources.GameAnimationContract;
import Resources.GamePlayerContract;
import Resources.Enums.PlayerMovementDirection;

import java.util.EnumMap;
import java.util.Map;

public class Player extends GameObject implements GamePlayerContract
{
    private boolean mapLimits;
    private final Map<PlayerMovementDirection, GameAnimationContract> animations = new EnumMap<>(PlayerMovementDirection.class);
    private String lastDescription;

    public Player(String name, int x, int y, int width, int heigth)
    {
        super(name, x, y, width, heigth);
    }

    @Override
    public void setMapLimits(boolean mapLimits)
    {
        this.mapLimits = mapLimits;
    }

    @Override
    public boolean getMapLimits()
    {
        return mapLimits;
    }

    @Override
    public void addAnimation(PlayerMovementDirection direction, GameAnimationContract animation)
    {
        animations.put(direction, animation);
    }

    @Override
    public GameAnimationContract getAnimation(PlayerMovementDirection direction)
    {
        // Returns null for a direction that has no animation.
        return animations.get(direction);
    }

    /**
     * Prints the position when it has changed since the last call.
     */
    @Override
    public void playerDescription()
    {
        // Built from Box's integer position, for example "player at 100,284".
        String description = getName()+" at "+getX()+","+getY();
        if(!description.equals(lastDescription))
        {
            System.out.println(description);
            lastDescription = description;
        }
    }
}
