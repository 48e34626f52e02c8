package ch.garnolor.turtle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * Turtle on a Playground, drawn as a small triangle that points along its heading. It starts at
 * (0, 0) facing up, with the pen down and black.
 */
public class Turtle extends JComponent {
    private double x = 0;
    private double y = 0;
    // Degrees counter-clockwise from the x axis, so 90 is up.
    private double heading = 90;
    private boolean penDown = true;
    private Color penColor = Color.BLACK;

    private Playground playground() {
        return (Playground) getParent();
    }

    /** Moves forward along the heading, drawing a line when the pen is down. */
    public void fd(double distance) {
        double rad = Math.toRadians(heading);
        double nx = x + distance * Math.cos(rad);
        double ny = y + distance * Math.sin(rad);
        if (penDown)
            playground().drawLine(x, y, nx, ny, penColor);
        setPos(nx, ny);
    }

    /** Turns counter-clockwise. */
    public void left(double degrees) {
        heading += degrees;
        repaint();
    }

    /** Turns clockwise. */
    public void right(double degrees) {
        left(-degrees);
    }

    public void penUp() {
        penDown = false;
    }

    public void penDown() {
        penDown = true;
    }

    public void setPenColor(Color color) {
        penColor = color;
    }

    /** Puts the turtle at (x, y) without drawing, and the component centred there. */
    public void setPos(double x, double y) {
        this.x = x;
        this.y = y;
        Playground p = playground();
        setLocation((int) Math.round(p.screenX(x) - getWidth() / 2.),
                (int) Math.round(p.screenY(y) - getHeight() / 2.));
    }

    /** Erases all that was drawn on the playground. */
    public void clean() {
        playground().clean();
    }

    protected void paintComponent(Graphics g) {
        double rad = Math.toRadians(heading);
        double cx = getWidth() / 2.;
        double cy = getHeight() / 2.;
        double r = Math.min(getWidth(), getHeight()) / 2. - 1;
        Polygon shape = new Polygon();
        for (double a : new double[] {0, 140, -140}) {
            double ra = rad + Math.toRadians(a);
            double rr = a == 0 ? r : r * 0.8;
            shape.addPoint((int) Math.round(cx + rr * Math.cos(ra)),
                    (int) Math.round(cy - rr * Math.sin(ra)));
        }
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(penColor);
        g2.fill(shape);
    }
}
