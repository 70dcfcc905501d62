/*
 * Shows one MiniEvent as read-only, wrapped text (start, end, optional recurrence, category,
 * description, body) inside a scroll pane whose colours follow the event's category colour. A
 * ChangeListener registered on the event reruns update, so the text and colours track later edits
 * to the MiniEvent. Selection is a flag that paint draws as a thick, translucent red frame on top
 * of the normal rendering.
 */
package fr.telrenex.utils.gui;

import fr.telrenex.utils.color.ColorUtils;
import fr.telrenex.utils.date.ConversionsUtilities;
import fr.telrenex.utils.date.MiniEvent;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JMiniEvent extends JScrollPane {

    private static final Font textFont = new Font("helvetica", Font.BOLD, 12);
    private MiniEvent e;
    private boolean selected = false;
    /**
     * Red at 30% alpha, so the frame tints what lies beneath it rather than hiding it.
     */
    private static final Color highlight = new Color(1f, 0f, 0f, 0.3f);
    /**
     * The 15-pixel stroke is centred on the component's edge, so only about half its width falls
     * inside the visible area.
     */
    private static final BasicStroke hstroke = new BasicStroke(15f);
    private JTextArea text = new JTextArea();

    public JMiniEvent(MiniEvent e) {
        super();
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder("Event"), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        // A null event is replaced by an empty MiniEvent, so e is never null after this point.
        if (e == null) this.e = new MiniEvent();
        else this.e = e;
        this.e.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                update();
            }
        });
        text = new JTextArea();
        text.setLineWrap(true);
        text.setEditable(false);
        text.setMaximumSize(new Dimension(150, 150));
        text.setFont(textFont);
        text.setBackground(this.e.getCategory().getColor());
        text.setSelectedTextColor(getForeground());
        text.setSelectionColor(getBackground());
        setViewport(new JViewport());
        getViewport().setView(text);
        setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        setPreferredSize(new Dimension(150, 150));
        update();
    }

    public JMiniEvent() {
        this(null);
    }

    /**
     * Mouse listeners are sent to the text area, which fills the viewport and so is the component
     * that receives the clicks.
     */
    public void addMouseListener(MouseListener l) {
        text.addMouseListener(l);
    }

    public MiniEvent getMiniEvent() {
        return e;
    }

    /**
     * Repaints only when the state actually changes.
     */
    public void setSelected(boolean b) {
        if (selected != b) {
            selected = b;
            repaint();
        }
    }

    /**
     * Draws the frame after the normal painting so it lies on top. When the category colour
     * matches the highlight colour, XOR mode against white is used instead. The stroke and colour
     * are restored afterwards.
     */
    public void paint(Graphics g) {
        super.paint(g);
        if (selected) {
            Graphics2D g2d = (Graphics2D) g;
            Color oldC = g.getColor();
            Stroke oldS = g2d.getStroke();
            g.setColor(highlight);
            if (ColorUtils.equals(e.getCategory().getColor(), highlight, false)) {
                g.setXORMode(Color.white);
            }
            g2d.setStroke(hstroke);
            g.drawRect(0, 0, getWidth(), getHeight());
            g2d.setStroke(oldS);
            g.setColor(oldC);
        }
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * Rebuilds the whole text from the event on every call. The recurrence line appears only for
     * recurrent events and shows the frequency and the number of occurrences.
     */
    private void update() {
        if (e != null) {
            setBackground(e.getCategory().getColor());
            text.setBackground(e.getCategory().getColor());
            // The selection colours are set to the text area's own colours, so selecting text
            // causes no visible change.
            text.setSelectedTextColor(text.getForeground());
            text.setSelectionColor(text.getBackground());
            String tx = "Begin:\n";
            tx += ConversionsUtilities.calendarToString(e.getStart()) + "\n";
            tx += "End:\n" + ConversionsUtilities.calendarToString(e.getEnd()) + "\n";
            if (e.isReccurent()) {
                tx += "Recurrent (" + MiniEvent.getFrequencyString(e.getFrequency()) + ", " + e.getOccurences() + " times)\n";
            }
            tx += "Category: " + e.getCategory() + "\n";
            tx += "Description: " + e.getDescription() + "\n";
            tx += "Body:\n" + e.getBody();
            text.setText(tx);
        }
        else {
            String tx = "Begin:\n";
            tx += "End:\n";
            tx += "Category:\n";
            tx += "Description:\n";
            tx += "Body:";
            text.setText(tx);
        }
    }

    /**
     * Demo: a left click on the text toggles the selection frame.
     */
    public static void main(String[] args) {
        final MiniEvent e = new MiniEvent();
        e.setDescription("test");
        e.setBody("This event is for display tests.");
        final JMiniEvent je = new JMiniEvent(e);
        je.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON1) {
                    je.setSelected(!je.getSelected());
                }
            }
        });
        JFrame f = new JFrame();
        f.getContentPane().add(je);
        f.pack();
        f.setVisible(true);
        f.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
    }
}
