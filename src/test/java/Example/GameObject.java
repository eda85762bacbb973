/*
 * A named Box carrying a collision flag, an animation, a collision shape, and a colliding flag.
 * All of them are plain fields that the game and tests set and read. getAnimation is the only
 * getter that checks its value.
 */
package Example;

import Resources.GameAnimationContract;
import Resources.GameCollisionRectangleContract;
import Resources.GameObjectContract;
import Resources.Exceptions.ObjectException;

public class GameObject extends Box implements GameObjectContract
{
    private String name;
    /**
     * Independent of collisionShape: setting one does not set the other.
     */
    private boolean collision;
    private GameAnimationContract animation;
    private GameCollisionRectangleContract collisionShape;
    /**
     * Written by whoever runs the collision check; Level.levelDescription reads it to list the
     * colliding objects.
     */
    private boolean isColliding;

    public GameObject(String name, int x, int y, int width, int heigth)
    {
        super(x, y, width, heigth);
        this.name = name;
    }

    @Override
    public boolean hasCollision()
    {
        return collision;
    }

    @Override
    public void setCollision(boolean collision)
    {
        this.collision = collision;
    }

    @Override
    public void setAnimation(GameAnimationContract animation) throws ObjectException
    {
        this.animation = animation;
    }

    @Override
    public GameAnimationContract getAnimation() throws ObjectException
    {
        if(animation == null)
        {
            // Reports the missing animation with the object's name instead of returning null.
            throw new ObjectException("No animation for object: "+name);
        }
        return animation;
    }

    @Override
    public void setCollision(GameCollisionRectangleContract collision)
    {
        this.collisionShape = collision;
    }

    @Override
    public GameCollisionRectangleContract getCollision()
    {
        return collisionShape;
    }

    @Override
    public void setIsColliding(boolean isColliding)
    {
        this.isColliding = isColliding;
    }

    @Override
    public boolean getIsColliding()
    {
        return isColliding;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }
}
