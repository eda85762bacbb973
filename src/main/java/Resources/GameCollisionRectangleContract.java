/*
 * Describes a collision shape with position, size, radius and paddings. LevelAdapter copies only
 * the radius and both paddings into the engine's collision, and ignores position and size.
 */
package Resources;

public interface GameCollisionRectangleContract
{
    public int getX();
    public void setX(int x);
    public int getY();
    public void setY(int y);
    public int getWidth();
    public void setWidth(int width);
    public int getHeigth();
    public void setHeigth(int heigth);
    public void setRadius(int radius);
    public float getRadius();
    public void setPaddingX(float paddingX);
    public float getPaddingX();
    public void setPaddingY(float paddingY);
    public float getPaddingY();
}
