/*
 * Describes a scene object: position, size, name, animation, a collision flag and, through the
 * setCollision overload, a collision shape. LevelAdapter reads these once to build an engine
 * object, and afterwards writes only isColliding, each frame. An ObjectException from getAnimation
 * drops the object.
 */
package Resources;

import Resources.Exceptions.ObjectException;

public interface GameObjectContract
{   
    
    public boolean hasCollision();
    public void setCollision(boolean collision);
    public void setAnimation(GameAnimationContract animation) throws ObjectException;
    public GameAnimationContract getAnimation() throws ObjectException;
    public int getWidth();
    public void setWidth(int width);
    public int getHeigth();
    public void setHeigth(int heigth);
    public int getX();
    public void setX(int x);
    public int getY();
    public void setY(int y);
    public void setCollision(GameCollisionRectangleContract collision);
    public GameCollisionRectangleContract getCollision();
    public void setIsColliding(boolean isColliding);
    public boolean getIsColliding();
    public String getName();
    public void setName(String name);
}
