/*
 * Builds a Baum window on the event thread before each test and finds its Playground, sliders and
 * Start button among the content pane's direct children, then disposes it afterwards. The draw
 * helper sets the three sliders in content-pane order, clicks Start, paints the playground into an
 * image and counts pixels, so the assertions depend on that slider order.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ch.garnolor.turtle.Playground;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BaumTest {
    private Baum baum;
    private Playground playground;
    private List<JSlider> sliders = new ArrayList<JSlider>();
    private JButton start;

    @Before
    public void open() throws Exception {
        // invokeAndWait blocks until the window exists, so baum is set before the loop below reads
        // it.
        SwingUtilities.invokeAndWait(() -> baum = new Baum("Baum"));
        // Only direct children are searched; if there are several buttons, the last one found
        // becomes start.
        for (Component c : baum.getContentPane().getComponents()) {
            if (c instanceof Playground) playground = (Playground) c;
            if (c instanceof JSlider) sliders.add((JSlider) c);
            if (c instanceof JButton) start = (JButton) c;
        }
    }

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> baum.dispose());
    }

    @Test
    public void startOpensTheWindow() {
        assertTrue(baum.isShowing());
        assertEquals("Baum", baum.getTitle());
        assertTrue(playground != null);
        assertEquals(3, sliders.size());
        assertEquals("Start", start.getText());
    }

    /**
     * Draws the tree and returns {dark pixels more than 20 pixels left of the trunk, more than 20
     * pixels right of it, green pixels}.
     */
    private int[] draw(int depth, int left, int right) throws Exception {
        // The playground must already have a nonzero size here, since BufferedImage rejects a zero
        // width or height.
        BufferedImage im = new BufferedImage(playground.getWidth(), playground.getHeight(),
                BufferedImage.TYPE_INT_RGB);
        // Clicking and painting run in one event-thread task, so the image holds the tree drawn by
        // this click before counting starts.
        SwingUtilities.invokeAndWait(() -> {
            sliders.get(0).setValue(depth);
            sliders.get(1).setValue(left);
            sliders.get(2).setValue(right);
            start.doClick();
            Graphics g = im.getGraphics();
            playground.paint(g);
            g.dispose();
        });
        int[] counts = new int[3];
        // The trunk is taken to be the centre column, where Playground puts turtle x = 0.
        int trunk = im.getWidth() / 2;
        for (int x = 0; x < im.getWidth(); x++) {
            for (int y = 0; y < im.getHeight(); y++) {
                int rgb = im.getRGB(x, y);
                int r = rgb >> 16 & 255, g = rgb >> 8 & 255, b = rgb & 255;
                // Green means the green channel beats both others by more than 60: (0, 128, 0)
                // counts, grey (128, 128, 128) does not.
                if (g > r + 60 && g > b + 60) counts[2]++;
                // Dark means a channel sum under 600, so white (765) is excluded but green (0,
                // 128, 0), sum 128, also counts; columns within 20 of the trunk are skipped.
                if (r + g + b < 600 && Math.abs(x - trunk) > 20) counts[x < trunk ? 0 : 1]++;
            }
        }
        return counts;
    }

    @Test
    public void startDrawsTheTreeForTheSliders() throws Exception {
        int[] trunkOnly = draw(0, 20, 20);
        assertEquals(0, trunkOnly[2]);
        int[] tree = draw(2, 10, 90);
        assertTrue(tree[2] > 0);
        // With a right value of 90 against a left value of 10, there must be more than twice as
        // much ink right of the trunk as left of it.
        assertTrue(tree[1] > 2 * tree[0]);
        // Start again first erases the earlier tree.
        assertEquals(0, draw(0, 20, 20)[2]);
    }
}
