package ch.garnolor.turtle;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Panel on which turtles draw. Turtle coordinates have their origin at the centre, x to the right
 * and y upward. The panel places its turtles itself, so it has no layout manager.
 */
public class Playground extends JPanel {
    private List<Line2D> lines = new ArrayList<Line2D>();
    private List<Color> colors = new ArrayList<Color>();

    public Playground() {
        super(null);
    }

    /** Screen x of the turtle coordinate x. */
    double screenX(double x) {
        return getWidth() / 2. + x;
    }

    /** Screen y of the turtle coordinate y. */
    double screenY(double y) {
        return getHeight() / 2. - y;
    }

    void drawLine(double x1, double y1, double x2, double y2, Color color) {
        lines.add(new Line2D.Double(x1, y1, x2, y2));
        colors.add(color);
        repaint();
    }

    void clean() {
        lines.clear();
        colors.clear();
        repaint();
    }

    protected void paintComponent(Graphics g) {
        // Painted here, since Baum makes the panel non-opaque.
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        for (int i = 0; i < lines.size(); i++) {
            Line2D l = lines.get(i);
            g2.setColor(colors.get(i));
            g2.draw(new Line2D.Double(screenX(l.getX1()), screenY(l.getY1()), screenX(l.getX2()),
                    screenY(l.getY2())));
        }
    }
}
