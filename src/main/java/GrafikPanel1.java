import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GrafikPanel1 extends JPanel {

    private int breite = 1;
    private int hoehe = 1;
    private BufferedImage im;
    private boolean gelesen = false;

    public GrafikPanel1() {
        super();
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent evt) {
                grafikPanelResized(evt);
            }
        });
        // The preferred size is 1x1. In Baum, setBounds under the null layout decides the actual
        // size.
        setPreferredSize(new Dimension(breite, hoehe));

    }

    private void grafikPanelResized(ComponentEvent evt) {
        this.breite = this.getWidth();
        this.hoehe = this.getHeight();
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        try {
            // The image is read on the first repaint only, so a message about it is shown once
            // and the repaint after closing it does not open it again. A missing resource gives
            // a null URL, which ImageIO.read rejects with IllegalArgumentException. In that case
            // im stays null.
            if (!gelesen) {
                gelesen = true;
                im = ImageIO.read(getClass().getResource("Grasdackel1.gif"));
            }
        } catch (IllegalArgumentException iae) {
            JOptionPane.showMessageDialog(this, "Grafikdatei nicht gefunden!\n" + iae.getMessage());
        } catch (IOException ioe) {
            JOptionPane.showMessageDialog(this, "Fehler beim Einlesen einer Grafikdatei!\n" + ioe.getMessage());
        }
        // Scales the image to the panel's current size.
        g.drawImage(im, 0, 0, this.getWidth(), this.getHeight(), this);
    }


}
