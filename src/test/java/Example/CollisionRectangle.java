/*
 * A Box with a corner radius and x and y paddings, used as an object's collision shape. All three
 * start at 0 until they are set.
 */
package Example;

import Resources.GameCollisionRectangleContract;

public class CollisionRectangle extends Box implements GameCollisionRectangleContract
{
    private float radius;
    private float paddingX;
    private float paddingY;

    public CollisionRectangle(int x, int y, int width, int heigth)
    {
        super(x, y, width, heigth);
    }

    @Override
    public void setRadius(int radius)
    {
        // The radius is taken as an int and kept as a float.
        this.radius = radius;
    }

    @Override
    public float getRadius()
    {
        return radius;
    }

    @Override
    public void setPaddingX(float paddingX)
    {
        this.paddingX = paddingX;
    }

    @Override
    public float getPaddingX()
    {
        return paddingX;
    }

    @Override
    public void setPaddingY(float paddingY)
    {
        this.paddingY = paddingY;
    }

    @Override
    public float getPaddingY()
    {
        return paddingY;
    }
}
