/*
 * Builds a fixed-size window with a turtle drawing area, sliders for recursion depth and for the
 * left and right branch angles, a Start button and an image panel, then shows it. Pressing Start
 * clears the turtle, places it, draws a trunk and calls generator, which draws a binary tree
 * recursively. The turtle t is shared state: each generator call expects it at the branch base and
 * leaves it there with the same heading. The angle sliders are read during drawing, so branches
 * use their current values.
 */
import ch.garnolor.turtle.Playground;
import ch.garnolor.turtle.Turtle;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class Baum extends JFrame {
    private Playground playground1 = new Playground();
    private Turtle t = new Turtle();


    private JLabel Ueberschrift = new JLabel();
    private JSlider Slider_Tiefe = new JSlider();
    private JLabel labelTiefe = new JLabel();
    private JLabel labelLiWi = new JLabel();

    private JSlider Slider_liWi = new JSlider();
    private JLabel labelReWi = new JLabel();
    private JSlider Slider_reWi = new JSlider();
    private JButton Start = new JButton();
    private GrafikPanel1 grafikPanel1 = new GrafikPanel1();
    /**
     * Base segment length; each recursion level multiplies it by 0.8, giving lengths 32, 25.6,
     * 20.48 and so on.
     */
    private double l = 32.;

    public Baum(String title) {
        super(title);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        int frameWidth = 972;
        int frameHeight = 501;
        setSize(frameWidth, frameHeight);
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window: on a screen 1920 pixels wide, x is (1920 - 972) / 2 = 474.
        int x = (d.width - getSize().width) / 2;
        int y = (d.height - getSize().height) / 2;
        setLocation(x, y);
        setResizable(false);

        Container cp = getContentPane();
        // With no layout manager, each component keeps exactly the position and size given by
        // setBounds.
        cp.setLayout(null);

        playground1.setBounds(8, 48, 473, 361);
        playground1.setOpaque(false);
        playground1.setBackground(Color.WHITE);
        cp.add(playground1);

        playground1.add(t);
        t.setBounds(224, 192, 20, 26);

        Ueberschrift.setBounds(552, 32, 248, 49);
        Ueberschrift.setText(" Rekursiver Baum ");

        Ueberschrift.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 22));
        Ueberschrift.setForeground(new Color(0x800000));
        Ueberschrift.setHorizontalAlignment(SwingConstants.CENTER);
        Ueberschrift.setOpaque(false);
        cp.add(Ueberschrift);

        Slider_Tiefe.setBounds(624, 112, 201, 49);
        Slider_Tiefe.setMinorTickSpacing(1);
        Slider_Tiefe.setMajorTickSpacing(3);
        Slider_Tiefe.setPaintTicks(true);
        Slider_Tiefe.setPaintLabels(true);
        Slider_Tiefe.setMaximum(12);
        Slider_Tiefe.setSnapToTicks(true);
        Slider_Tiefe.setValue(6);
        cp.add(Slider_Tiefe);

        labelTiefe.setBounds(520, 120, 47, 41);
        labelTiefe.setText(" Tiefe:");

        labelTiefe.setFont(new Font("Dialog", Font.BOLD, 14));
        cp.add(labelTiefe);
        labelLiWi.setBounds(496, 192, 99, 25);
        labelLiWi.setText("Winkel linker Ast");
        cp.add(labelLiWi);

        Slider_liWi.setBounds(624, 192, 193, 57);
        Slider_liWi.setMinorTickSpacing(2);
        Slider_liWi.setMajorTickSpacing(10);
        Slider_liWi.setPaintTicks(true);
        Slider_liWi.setPaintLabels(true);
        Slider_liWi.setMinimum(10);
        Slider_liWi.setMaximum(90);
        Slider_liWi.setSnapToTicks(true);
        Slider_liWi.setValue(20);
        cp.add(Slider_liWi);

        labelReWi.setBounds(488, 280, 110, 20);
        labelReWi.setText("Winkel rechter Ast");
        cp.add(labelReWi);

        Slider_reWi.setBounds(624, 264, 185, 65);
        Slider_reWi.setMinorTickSpacing(2);
        Slider_reWi.setMajorTickSpacing(10);
        Slider_reWi.setPaintTicks(true);
        Slider_reWi.setPaintLabels(true);
        Slider_reWi.setMinimum(10);
        Slider_reWi.setMaximum(90);
        Slider_reWi.setSnapToTicks(true);
        Slider_reWi.setValue(20);
        cp.add(Slider_reWi);

        Start.setBounds(504, 376, 105, 41);
        Start.setText("Start");
        Start.setMargin(new Insets(2, 2, 2, 2));
        Start.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Start_ActionPerformed(evt);
            }
        });
        cp.add(Start);

        grafikPanel1.setBounds(624, 352, 177, 81);
        cp.add(grafikPanel1);

        setVisible(true);


    }

    /**
     * Draws a stem, turns by the left angle and draws a branch, then recurses. It backs up
     * unpainted to the fork, turns onto the right branch and recurses again. Finally it walks
     * back, so the turtle ends where it started. When n is zero or less, nothing is drawn.
     */
    public void generator(int n, double laenge) {
        if (n > 0) {

            // Only the last level draws green. Each call resets the colour to black on exit, so
            // the parent's remaining segments stay black.
            if (n == 1)
                t.setPenColor(Color.GREEN);
            t.fd(laenge);
            t.left(Slider_liWi.getValue());
            t.fd(laenge * 0.8);
            generator(n - 1, laenge * 0.8);
            t.left(180);
            t.penUp();
            t.fd(laenge * 0.8);
            // After the 180-degree turn back, this leaves the heading at the entry heading minus
            // the right angle. For example, with 20 and 30 this is left(130), and 20 + 180 + 130 =
            // 330, which is -30.
            t.left(180 - Slider_liWi.getValue() - Slider_reWi.getValue());
            t.penDown();
            t.fd(laenge * 0.8);
            generator(n - 1, laenge * 0.8);
            t.right(180);
            t.penUp();
            t.fd(laenge * 0.8);
            t.left(Slider_reWi.getValue());
            t.penDown();
            t.penUp();
            // Retracing the stem with the pen up and then turning 180 degrees restores the entry
            // position and heading. The caller's next relative moves depend on that.
            t.fd(laenge);
            t.left(180);
            t.penDown();
            t.setPenColor(Color.BLACK);
        }
    }

    public static void main(String[] args) {


        new Baum("Baum");
    }

    public void Start_ActionPerformed(ActionEvent evt) {
        t.clean();
        t.setPos(0, -120);
        t.setPenColor(Color.black);
        int tiefe = Slider_Tiefe.getValue();
        // The turtle figure is shown only for depths below 3; from 3 up it is hidden while
        // drawing.
        if (tiefe < 3) t.setVisible(true);
        else t.setVisible(false);
        // generator begins with its own segment of length l, so the first stem is 2 * l long.
        // Depth 0 draws only this segment.
        t.fd(l);
        generator(tiefe, l);

    }
}
