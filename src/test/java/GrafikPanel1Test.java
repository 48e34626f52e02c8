import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class GrafikPanel1Test {
    // A missing picture opens a modal message: fail instead of waiting for it.
    @Test(timeout = 30000)
    public void showsThePictureAcrossThePanel() {
        GrafikPanel1 panel = new GrafikPanel1();
        panel.setSize(177, 81);
        BufferedImage im = new BufferedImage(177, 81, BufferedImage.TYPE_INT_RGB);
        Graphics g = im.getGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 177, 81);
        panel.paint(g);
        g.dispose();
        for (int x = 0; x < 177; x++)
            for (int y = 0; y < 81; y++)
                assertEquals(Color.WHITE.getRGB(), im.getRGB(x, y));
    }
}
