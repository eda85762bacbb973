package AlloyEngine;

import org.newdawn.slick.geom.RoundedRectangle;
import org.newdawn.slick.geom.Shape;

/**
 * The collision of an object: its rectangle inset by the paddings, corners rounded by the radius.
 */
public class AlloySimpleColision
{
    private float collisionRadius;
    private float paddingX;
    private float paddingY;

    public void setCollisionRadius(float collisionRadius)
    {
        this.collisionRadius = collisionRadius;
    }

    public void setPaddingX(float paddingX)
    {
        this.paddingX = paddingX;
    }

    public void setPaddingY(float paddingY)
    {
        this.paddingY = paddingY;
    }

    Shape getArea(float x, float y, int width, int heigth)
    {
        return new RoundedRectangle(x + paddingX, y + paddingY, width - 2 * paddingX, heigth - 2 * paddingY, collisionRadius);
    }
}
