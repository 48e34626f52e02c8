/*
 * Tests Turtle on a 200 by 200 white Playground, with the turtle component hidden so only drawn
 * lines show up as ink. The ink helper paints the whole playground into an image and counts
 * non-white pixels in a screen rectangle.
 */
package ch.garnolor.turtle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

public class TurtleTest {
    private Playground playground = new Playground();
    private Turtle t = new Turtle();

    @Before
    public void setUp() {
        playground.setSize(200, 200);
        playground.setBackground(Color.WHITE);
        playground.add(t);
        // These bounds centre the 20 by 26 component on (100, 100), the screen point of turtle (0,
        // 0); setPos uses this width and height to centre it.
        t.setBounds(90, 87, 20, 26);
        t.setVisible(false);
    }

    /** Counts the pixels that are not white in the screen rectangle from (x0, y0) to (x1, y1). */
    private int ink(int x0, int y0, int x1, int y1) {
        BufferedImage im = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        Graphics g = im.getGraphics();
        playground.paint(g);
        g.dispose();
        int n = 0;
        for (int x = x0; x < x1; x++)
            for (int y = y0; y < y1; y++)
                if (im.getRGB(x, y) != Color.WHITE.getRGB()) n++;
        return n;
    }

    @Test
    public void penUpAndSetPosDrawNothing() {
        t.penUp();
        t.fd(50);
        // The component follows the turtle, centred on it.
        assertEquals(new Rectangle(90, 37, 20, 26), t.getBounds());
        t.penDown();
        t.setPos(-50, -50);
        assertEquals(0, ink(0, 0, 200, 200));
        // The pen draws again, from where setPos put the turtle.
        t.fd(20);
        // The turtle at (-50, -50) is at screen (50, 150), and moving up 20 ends at screen y 130,
        // inside this box.
        assertTrue(ink(45, 125, 55, 155) > 0);
        // Equal counts mean no ink lies outside the box.
        assertEquals(ink(0, 0, 200, 200), ink(45, 125, 55, 155));
    }

    @Test
    public void leftAndRightTurnOppositeWaysAndCleanErases() {
        t.right(90);
        t.fd(50);
        // Heading 0 draws from screen x 100 to 150; columns 98 to 102 near the start are not
        // checked either way.
        assertEquals(0, ink(0, 0, 98, 200));
        assertTrue(ink(103, 0, 200, 200) > 0);
        t.clean();
        assertEquals(0, ink(0, 0, 200, 200));
        t.setPos(0, 0);
        // After right(90) the heading is 0, so turning left 180 points it toward negative x.
        t.left(180);
        t.fd(50);
        assertTrue(ink(0, 0, 98, 200) > 0);
        assertEquals(0, ink(103, 0, 200, 200));
    }
}
