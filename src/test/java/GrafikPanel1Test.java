/*
 * Paints GrafikPanel1 straight into images without a window. One test requires the panel to cover
 * its whole area in white. The other loads the class through a separate class loader where every
 * resource lookup fails, while a Swing timer closes and counts each message dialog, and requires
 * two paints to produce exactly one message.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.Timer;

import org.junit.Test;

public class GrafikPanel1Test {
    // A missing picture opens a modal message: fail instead of waiting for it.
    @Test(timeout = 30000)
    public void showsThePictureAcrossThePanel() {
        // The size is set directly because the panel has no parent to lay it out.
        GrafikPanel1 panel = new GrafikPanel1();
        panel.setSize(177, 81);
        BufferedImage im = new BufferedImage(177, 81, BufferedImage.TYPE_INT_RGB);
        Graphics g = im.getGraphics();
        // Any pixel the panel leaves unpainted stays red and fails the white check below.
        g.setColor(Color.RED);
        g.fillRect(0, 0, 177, 81);
        panel.paint(g);
        g.dispose();
        for (int x = 0; x < 177; x++)
            for (int y = 0; y < 81; y++)
                assertEquals(Color.WHITE.getRGB(), im.getRGB(x, y));
    }

    // Closing the message repaints the panel; that must not open the message again.
    @Test(timeout = 30000)
    public void reportsAMissingPictureOnce() throws Exception {
        URL classes = GrafikPanel1.class.getProtectionDomain().getCodeSource().getLocation();
        // With a null parent this loader defines its own copy of GrafikPanel1 from the same
        // location, and its getResource returns null for every name.
        ClassLoader withoutPicture = new URLClassLoader(new URL[] { classes }, null) {
            public URL getResource(String name) {
                return null;
            }
        };
        // The result is cast to JPanel because this copy is a different class from the test's
        // GrafikPanel1, so casting to that type would fail.
        JPanel panel = (JPanel) withoutPicture.loadClass("GrafikPanel1").getDeclaredConstructor().newInstance();
        panel.setSize(10, 10);
        AtomicInteger messages = new AtomicInteger();
        // The timer fires on the event thread every 100 ms, so it can close a modal dialog that
        // blocks paint on the test thread; disposing hides the dialog, so each one is counted
        // once.
        Timer closer = new Timer(100, e -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing()) {
                    messages.incrementAndGet();
                    w.dispose();
                }
        });
        closer.start();
        Graphics g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics();
        panel.paint(g);
        panel.paint(g);
        closer.stop();
        assertEquals(1, messages.get());
    }
}
