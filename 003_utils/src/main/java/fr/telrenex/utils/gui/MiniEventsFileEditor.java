/*
 * Swing window that loads a list of events from an XML file, shows them in a JMiniEventsPanel and
 * lets the user edit the selected event through a form above it. Choosing an item in the view
 * panel reaches itemStateChanged, which stores it in `selected` and copies its fields into the
 * inputs. The listeners on each input then write every change straight back into that event's
 * MiniEvent, so there is no separate apply step. Categories live in the view panel's list; the
 * category combo box mirrors their names with a trailing "new..." entry, and catUpdating mutes its
 * listener while it is rebuilt. Save and Save as write the view panel's data through Parsers, to
 * currentFile or to a file the user picks.
 */
package fr.telrenex.utils.gui;

import fr.telrenex.utils.date.EventCategory;
import fr.telrenex.utils.date.MiniEvent;
import fr.telrenex.utils.file.Parsers;
import fr.telrenex.utils.file.XMLFilter;
import fr.telrenex.utils.gui.event.DateEvent;
import fr.telrenex.utils.gui.event.DateListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A little frame to open an .xml file containing events and edit it in a
 * user-friendly way. Categories can be assigned to events, which is their
 * color in the graphical representation.
 */
public class MiniEventsFileEditor extends JFrame implements ItemListener {
    // FRAME :

    // Menu
    JMenu file_menu = new JMenu("File");

    /**
     * Open, Save, Save as and Close entries of the File menu; the constructor wires them to
     * open(), save(), saveAs() and a JVM exit.
     */
    JMenuItem file_open_menu = new JMenuItem("Open...");

    JMenuItem file_save_menu = new JMenuItem("Save");

    JMenuItem file_saveas_menu = new JMenuItem("Save as...");

    JMenuItem file_close_menu = new JMenuItem("Close");

    // Component

    private boolean catUpdating = false;

    /**
     * Single chooser shared by open() and saveAs(), so both dialogs start in the folder last
     * browsed. The constructor limits it to one XML file at a time, and its selected file is read
     * again to build the window title.
     */
    JFileChooser fileChooser = new JFileChooser(System.getProperty("user.dir"));

    /**
     * Base title used once a file is opened or saved; " - " and the file's absolute path are
     * appended to it.
     */
    private String title = "MiniEvents file editor";

    /**
     * Stays null until open() parses a file or saveAs() reports a successful write; save() falls
     * back to saveAs() while it is null.
     */
    private File currentFile = null;

    /**
     * Its size is frozen to the first packed size in the constructor, so the vertical BoxLayout
     * cannot stretch or shrink the form.
     */
    JPanel inputPanel;

    /**
     * Their listeners keep start strictly before end by moving the other field one hour away.
     */
    JDateInput inputStart, inputEnd;

    /**
     * The position of the chosen entry is set from the event's frequency code in itemStateChanged;
     * the listener maps the entry's text back through MiniEvent.getFrequencyFromString.
     */
    JComboBox inputRec;

    /**
     * Holds an Integer when set from code but a Long after the user types, since the integer
     * NumberFormat parses to Long, so every reader checks for both.
     */
    JFormattedTextField inputOcc;

    /**
     * Holds category names only, always with "new..." as the last item; names are resolved to
     * EventCategory objects through the view panel's list.
     */
    JComboBox inputCat;

    /**
     * Each insert or removal copies the full text into the selected event.
     */
    JTextField inputDescr;

    /**
     * Like inputDescr, every edit copies the whole text into the selected event's body.
     */
    JTextArea inputBody;

    /** The JMiniEvent on which stuffs are currently done */
    JMiniEvent selected = null;

    /**
     * Owns both the event list and the category list; this class adds new categories directly to
     * the list returned by getCategories.
     */
    JMiniEventsPanel viewPanel;

    /**
     * One chooser reused by every new-category dialog, so each dialog opens on the last color
     * picked rather than the default.
     */
    private final JColorChooser choo = new JColorChooser(
            EventCategory.DEFAULT.getColor());

    /**
     * Constructs a frame for editing a list of events
     */
    public MiniEventsFileEditor() {
        // Builds the menu and both panes, packs once to measure the form, freezes that size, then
        // disables the inputs until an event is selected.
        super("Events file editor");

        // Closing the window ends the whole JVM without saving, as the Close menu entry does.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        // FRAME
        // Creates menu
        fileChooser.removeChoosableFileFilter(fileChooser
                .getAcceptAllFileFilter());
        // The accept-all filter was removed just above, so only files accepted by XMLFilter are
        // listed.
        fileChooser.setFileFilter(new XMLFilter());
        fileChooser.setMultiSelectionEnabled(false);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        file_open_menu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                open();
            }
        });
        file_save_menu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
        file_saveas_menu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveAs();
            }
        });
        file_close_menu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Exits immediately; unsaved edits in the view panel are lost.
                System.exit(0);
            }
        });

        file_menu.add(file_open_menu);
        file_menu.add(file_save_menu);
        file_menu.add(file_saveas_menu);
        file_menu.add(file_close_menu);
        JMenuBar bar = new JMenuBar();
        bar.add(file_menu);
        setJMenuBar(bar);

        // Creates panels
        inputPanel = createInputPane();
        // Vertical stack: the fixed-size input form on top, the scrolling event view below it.
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        getContentPane().add(inputPanel);
        createViewPane();
        // viewPanel must exist here, which is why createViewPane runs before this line.
        JScrollPane sp = new JScrollPane(viewPanel);
        sp
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        getContentPane().add(sp);

        // Lock sizes
        pack();
        // Locking preferred, minimum and maximum to the packed size keeps the form at its natural
        // size whatever the window size.
        inputPanel.setPreferredSize(inputPanel.getSize());
        inputPanel.setMinimumSize(inputPanel.getSize());
        inputPanel.setMaximumSize(inputPanel.getSize());

        // The view starts as large as the form, so the first window shows roughly equal halves.
        sp.setPreferredSize(inputPanel.getPreferredSize());
        // Set other stuffs
        inputStart.setEnabled(false);
        // All inputs stay disabled until itemStateChanged receives a non-null selection.
        inputEnd.setEnabled(false);
        inputCat.setEnabled(false);
        inputDescr.setEnabled(false);
        inputBody.setEnabled(false);
        inputOcc.setEnabled(false);
        inputRec.setEnabled(false);

        // Second pack applies the scroll pane's new preferred size.
        sp.invalidate();
        pack();
    }

    /* See super */
    public void itemStateChanged(ItemEvent e) {
        // Only SELECTED notifications from the view panel matter; deselection events are ignored.
        if (e.getSource() != null && e.getStateChange() == ItemEvent.SELECTED) {
            if (e.getSource() == viewPanel) {
                // Assigned before any field is filled because the setters below fire the input
                // listeners, which write into whatever `selected` holds at that moment.
                selected = viewPanel.getSelected();
                if (selected != null) {
                    inputStart.setEnabled(true);
                    inputEnd.setEnabled(true);
                    inputCat.setEnabled(true);
                    inputDescr.setEnabled(true);
                    inputBody.setEnabled(true);

                    // The form edits this MiniEvent in place; there is no copy to commit or
                    // discard.
                    MiniEvent ev = selected.getMiniEvent();

                    inputStart.setDate(ev.getStart());
                    inputEnd.setDate(ev.getEnd());

                    // Selects by name; the combo box has the entry only if updateCategoriesList or
                    // createNewCategory put it there.
                    String catS = ev.getCategory().getName();
                    inputCat.setSelectedItem(catS);
                    inputDescr.setText(ev.getDescription());
                    inputBody.setText(ev.getBody());

                    inputRec.setEnabled(true);
                    MiniEvent.getFrequencyString(ev.getFrequency());
                    // The frequency code is used directly as the index into inputRec's list, so it
                    // must stay within its five entries.
                    inputRec.setSelectedIndex(ev.getFrequency());

                    // The occurrence field is enabled only for recurrent events. A count of 1 or
                    // less is shown as 10, e.g. an event with 5 occurrences shows 5 while one with
                    // 1 shows 10.
                    if (ev.isReccurent()) {
                        inputOcc.setEnabled(true);
                        int nb = ev.getOccurences();
                        if (nb > 1) {
                            inputOcc.setValue(new Integer(ev.getOccurences()));
                        } else {
                            inputOcc.setValue(new Integer(10));
                        }
                    }
                } else {
                    // A null selection disables every input but leaves the last values visible.
                    inputStart.setEnabled(false);
                    inputEnd.setEnabled(false);
                    inputCat.setEnabled(false);
                    inputDescr.setEnabled(false);
                    inputBody.setEnabled(false);
                    inputOcc.setEnabled(false);
                    inputRec.setEnabled(false);
                }
            }
        }
    }

    private void selectionChange(JMiniEvent je) {

    }

    /**
     * Creates the view pane
     * 
     */
    private void createViewPane() {
        // Registers this frame so selections in the view reach itemStateChanged.
        viewPanel = new JMiniEventsPanel();
        viewPanel.addItemListener(this);
    }

    /**
     * Creates the pane used to input data
     * 
     * @return The input pane
     */
    private JPanel createInputPane() {
        // Builds all inputs and their listeners, then lays them out: a row of Start, End and
        // Recurrence boxes above a grid of category, description and body fields.
        JPanel pane = new JPanel();
        GridBagLayout l = new GridBagLayout();
        pane.setLayout(l);

        // Create date inputs
        inputStart = new JDateInput(true);
        // Keeps start before end: if the new start is not strictly before end, end becomes start
        // plus one hour. E.g. start 10:00 with end 9:30 gives end 11:00, and both are written to
        // the event.
        inputStart.addDateListener(new DateListener() {
            public void dateChanged(DateEvent e) {
                if (inputStart.getDate().before(inputEnd.getDate())) {
                    if (selected != null) {
                        selected.getMiniEvent().setStart(inputStart.getDate());
                    }
                } else {
                    // Works on a clone so adding an hour does not change the start value.
                    Calendar c = (Calendar) inputStart.getDate().clone();
                    c.add(Calendar.HOUR_OF_DAY, 1);
                    inputEnd.setDate(c);
                    if (selected != null) {
                        selected.getMiniEvent().setStart(inputStart.getDate());
                        selected.getMiniEvent().setEnd(inputEnd.getDate());
                    }
                }
            }
        });
        inputEnd = new JDateInput(true);
        // Mirror of the start rule: an end at or before start pulls start to end minus one hour,
        // e.g. end 8:00 with start 9:00 gives start 7:00.
        inputEnd.addDateListener(new DateListener() {
            public void dateChanged(DateEvent e) {
                if (inputStart.getDate().before(inputEnd.getDate())) {
                    if (selected != null)
                        selected.getMiniEvent().setEnd(inputEnd.getDate());
                } else {
                    Calendar c = (Calendar) inputEnd.getDate().clone();
                    c.add(Calendar.HOUR_OF_DAY, -1);
                    inputStart.setDate(c);
                    if (selected != null) {
                        selected.getMiniEvent().setStart(inputStart.getDate());
                        selected.getMiniEvent().setEnd(inputEnd.getDate());
                    }
                }
            }
        });

        // Entry order matters because itemStateChanged selects by frequency code as an index.
        inputRec = new JComboBox(new String[] { "None", "Daily", "Weekly",
                "Monthly", "Yearly" });
        JLabel recLabel = new JLabel("Reccurence");
        recLabel.setLabelFor(inputRec);
        // Picks the occurrence count first. An already recurrent event keeps its own count if
        // above 1, else 10. A non-recurrent one takes the number in inputOcc, e.g. switching to
        // "Weekly" with 4 in the field makes it recur 4 times, keeping its exceptions.
        inputRec.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String recS = (String) inputRec.getSelectedItem();
                if (selected != null) {
                    int freq = MiniEvent.getFrequencyFromString(recS);
                    int num = 10;
                    if (selected.getMiniEvent().isReccurent()) {
                        if (selected.getMiniEvent().getOccurences() > 1) {
                            num = selected.getMiniEvent().getOccurences();
                        }
                    } else {
                        // Integer when set by code, Long after a user edit; both are converted to
                        // int.
                        Object o = inputOcc.getValue();
                        if (o instanceof Long)
                            num = ((Long) o).intValue();
                        else
                            num = ((Integer) o).intValue();
                    }
                    // Frequency 0 means no recurrence
                    if (freq == 0) {
                        // Clears the recurrence and disables the count field, since a count has no
                        // meaning without a frequency.
                        selected.getMiniEvent().breakOccurence();
                        inputOcc.setEnabled(false);
                    } else {
                        // The event's existing exceptions are passed back so changing frequency or
                        // count keeps them.
                        selected.getMiniEvent().setReccurent(freq, num,
                                selected.getMiniEvent().getExcept());
                        inputOcc.setEnabled(true);
                    }
                }
            }
        });
        // Starts at 10, the same fallback count used elsewhere in this class.
        inputOcc = new JFormattedTextField(NumberFormat.getIntegerInstance());
        inputOcc.setValue(new Integer(10));
        inputOcc.setPreferredSize(new Dimension(20, 20));
        JLabel occLabel = new JLabel("Occurences");
        occLabel.setLabelFor(inputOcc);
        // All three callbacks do the same thing: commitEdit parses the text, and only a positive
        // count is applied, and only to an event that is already recurrent. Text that does not
        // parse, such as an empty field, throws and is swallowed, so the event keeps its previous
        // count.
        inputOcc.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                try {
                    inputOcc.commitEdit();
                    Object o = inputOcc.getValue();
                    int num;
                    if (o instanceof Long)
                        num = ((Long) o).intValue();
                    else
                        num = ((Integer) o).intValue();
                    if (selected != null && selected.getMiniEvent().isReccurent()
                            && num > 0)
                        selected.getMiniEvent().setReccurent(
                                selected.getMiniEvent().getFrequency(), num,
                                selected.getMiniEvent().getExcept());
                } catch (Exception ex) {
                }
            }

            // Same handling as changedUpdate, for deleted characters.
            public void removeUpdate(DocumentEvent e) {
                try {
                    inputOcc.commitEdit();
                    Object o = inputOcc.getValue();
                    int num;
                    if (o instanceof Long)
                        num = ((Long) o).intValue();
                    else
                        num = ((Integer) o).intValue();
                    if (selected != null && selected.getMiniEvent().isReccurent()
                            && num > 0)
                        selected.getMiniEvent().setReccurent(
                                selected.getMiniEvent().getFrequency(), num,
                                selected.getMiniEvent().getExcept());
                } catch (Exception ex) {
                }
            }

            // Same handling as changedUpdate, for typed characters.
            public void insertUpdate(DocumentEvent e) {
                try {
                    inputOcc.commitEdit();
                    Object o = inputOcc.getValue();
                    int num;
                    if (o instanceof Long)
                        num = ((Long) o).intValue();
                    else
                        num = ((Integer) o).intValue();
                    if (selected != null && selected.getMiniEvent().isReccurent()
                            && num > 0)
                        selected.getMiniEvent().setReccurent(
                                selected.getMiniEvent().getFrequency(), num,
                                selected.getMiniEvent().getExcept());
                } catch (Exception ex) {
                }
            }
        });

        // Create textfields
        inputCat = new JComboBox(new String[] { "default", "new..." });
        // Shows each name beside its category's color.
        inputCat.setRenderer(new CategoryCellRenderer());
        JLabel catsLabel = new JLabel("Category");
        catsLabel.setLabelFor(inputCat);
        // Ignored while catUpdating is set, so rebuilding the list does not change any event.
        // "new..." opens the creation dialog; any other name is looked up in the view panel's
        // categories, falling back to EventCategory.DEFAULT when the name is not found.
        inputCat.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!catUpdating) {
                    String catS = (String) inputCat.getSelectedItem();

                    if (catS.equals("new...")) {
                        createNewCategory();
                    } else if (selected != null) {
                        EventCategory cat = EventCategory.getCategoryByName(
                                viewPanel.getCategories(), catS);
                        if (cat == null)
                            cat = EventCategory.DEFAULT;
                        selected.getMiniEvent().setCategory(cat);
                    }
                }
            }
        });
        // Initial text is only a placeholder and reaches no event, since `selected` is null while
        // the form is built.
        inputDescr = new JTextField("Description");
        JLabel descrLabel = new JLabel("Description");
        descrLabel.setLabelFor(inputDescr);
        // Each callback copies the complete document text, so the description always matches the
        // field after any insert or removal.
        inputDescr.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                try {
                    if (selected != null)
                        selected.getMiniEvent().setDescription(
                                e.getDocument().getText(
                                        0,
                                        e.getDocument().getLength()));
                } catch (Exception ex) {
                }
            }

            public void removeUpdate(DocumentEvent e) {
                try {
                    if (selected != null)
                        selected.getMiniEvent().setDescription(
                                e.getDocument().getText(
                                        0,
                                        e.getDocument().getLength()));
                } catch (Exception ex) {
                }
            }

            public void insertUpdate(DocumentEvent e) {
                try {
                    if (selected != null)
                        selected.getMiniEvent().setDescription(
                                e.getDocument().getText(
                                        0,
                                        e.getDocument().getLength()));
                } catch (Exception ex) {
                }
            }
        });

        // Initial text is a placeholder, like inputDescr's.
        inputBody = new JTextArea("Body");
        JLabel bodyLabel = new JLabel("Body");
        bodyLabel.setLabelFor(inputBody);
        // Same whole-text copy as the description listener, into the event body.
        inputBody.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                try {
                    if (selected != null)
                        selected.getMiniEvent().setBody(
                                e.getDocument().getText(
                                        0,
                                        e.getDocument().getLength()));
                } catch (Exception ex) {
                }
            }

            public void removeUpdate(DocumentEvent e) {
                try {
                    if (selected != null)
                        selected.getMiniEvent().setBody(
                                e.getDocument().getText(
                                        0,
                                        e.getDocument().getLength()));
                } catch (Exception ex) {
                }
            }

            public void insertUpdate(DocumentEvent e) {
                try {
                    if (selected != null)
                        selected.getMiniEvent().setBody(
                                e.getDocument().getText(
                                        0,
                                        e.getDocument().getLength()));
                } catch (Exception ex) {
                }
            }
        });

        // Each date input sits in its own titled box with a 5-pixel inner margin.
        JPanel start = new JPanel();
        start.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createTitledBorder("Start"), BorderFactory.createEmptyBorder(5,
                5, 5, 5)));
        start.add(inputStart);

        JPanel end = new JPanel();
        end.setBorder(BorderFactory.createCompoundBorder(BorderFactory
                .createTitledBorder("End"), BorderFactory.createEmptyBorder(5,
                5, 5, 5)));
        end.add(inputEnd);

        JPanel rec = new JPanel();
        rec.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createTitledBorder("Reccurences"), BorderFactory
                        .createEmptyBorder(5, 5, 5, 5)));
        rec.add(inputRec);
        JPanel rec2 = new JPanel();
        rec2.add(occLabel);
        rec2.add(inputOcc);
        rec.add(rec2);

        // One GridBagConstraints object is reused. GridBagLayout copies the constraints on each
        // add, so the three boxes keep the default values and share one row.
        JPanel dates = new JPanel();
        GridBagConstraints c = new GridBagConstraints();
        dates.setLayout(new GridBagLayout());
        dates.add(start, c);
        dates.add(end, c);
        dates.add(rec, c);

        JPanel textsPane = new JPanel();
        textsPane.setLayout(new GridBagLayout());
        // From here every field ends its row. A label added without constraints gets the defaults,
        // giving one label/field pair per row.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.HORIZONTAL;
        textsPane.add(catsLabel);
        textsPane.add(inputCat, c);
        textsPane.add(descrLabel);
        textsPane.add(inputDescr, c);

        // The body's scroll pane fills both directions and takes the spare space.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        textsPane.add(bodyLabel);
        // Body area and its scroll pane are pinned to 150x80 so long text scrolls instead of
        // growing the form.
        inputBody.setMinimumSize(new Dimension(150, 80));
        inputBody.setMaximumSize(new Dimension(150, 80));
        inputBody.setSize(new Dimension(150, 80));
        JScrollPane sp = new JScrollPane(inputBody,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        sp.setPreferredSize(new Dimension(150, 80));
        sp.setSize(new Dimension(150, 80));
        textsPane.add(sp, c);

        // gridwidth is still REMAINDER, so the date row and the text grid stack vertically in the
        // outer pane.
        c.fill = GridBagConstraints.HORIZONTAL;
        pane.add(dates, c);
        pane.add(textsPane, c);
        return pane;
    }

    /**
     * Called when "new..." is selected in the category combo box
     */
    private void createNewCategory() {
        // A cancelled dialog returns null and an empty name is rejected; both leave everything
        // unchanged.
        String name = JOptionPane.showInputDialog(this, "Give category name",
                "New category", JOptionPane.QUESTION_MESSAGE);
        if (name != null && name.length() > 0) {
            // Final so the color dialog's OK listener can update it; it keeps the default color
            // unless OK is pressed.
            final EventCategory cat = new EventCategory(name,
                    EventCategory.DEFAULT.getColor());

            ActionListener okL = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cat.setColor(choo.getColor());
                }
            };

            // Modal, so the code below runs only after the dialog closes. Cancel does nothing, and
            // the category is still added with the default color.
            JColorChooser
                    .createDialog(this, "Category color", true, choo, okL,
                            new ActionListener() {
                                public void actionPerformed(ActionEvent e) {
                                }
                            }).setVisible(true);
            // The flag mutes the combo listener while an item is inserted, since an insert can
            // change the selection.
            catUpdating = true;
            // Whether the new category counts as a duplicate is decided by
            // EventCategory.containsCategory; a duplicate is neither listed nor added.
            if (!EventCategory.containsCategory(viewPanel.getCategories(),
                    cat)) {
                // Inserted just before the last item so "new..." stays at the end.
                inputCat.insertItemAt(cat.getName(), inputCat.getItemCount() - 1);
                viewPanel.getCategories().add(cat);
            }
            // Cleared before selecting so the listener runs and the combo box no longer rests on
            // "new...".
            catUpdating = false;
            inputCat.setSelectedItem(cat.getName());
            if (selected != null)
                selected.getMiniEvent().setCategory(cat);
        }
    }

    /**
     * Updates the name of the categories in the combo box
     */
    private void updateCategoriesList() {
        // Rebuilds the combo box from the view panel's categories with "new..." appended last,
        // then reselects the selected event's category. The flag keeps the selection changes from
        // removeAllItems and addItem from reaching the listener.
        catUpdating = true;
        inputCat.removeAllItems();
        LinkedList<EventCategory> cats = viewPanel.getCategories();
        for (EventCategory c : cats) {
            inputCat.addItem(c.getName());
        }
        inputCat.addItem("new...");
        if (selected != null)
            inputCat.setSelectedItem(selected.getMiniEvent().getCategory()
                    .getName());
        catUpdating = false;
    }

    /**
     * Opens a file and put the events inside it in the list. The categories in
     * the file are also treated
     */
    private void open() {
        // If the user cancels or the parser returns null, the current data, file and title stay as
        // they were.
        int ReturnVal = fileChooser.showOpenDialog(null);
        if (ReturnVal == JFileChooser.APPROVE_OPTION) {

            File f = fileChooser.getSelectedFile();
            LinkedList l = Parsers.parseMiniEventsFile(f, false);
            if (l != null) {

                currentFile = f;
                // Events are replaced first because the category names shown next come from the
                // view panel's list after setData.
                viewPanel.setData(l);
                updateCategoriesList();
                setTitle(title + " - "
                        + fileChooser.getSelectedFile().getAbsolutePath());
            }
        }
    }

    /** Save the current list of events in currentFile */
    private void save() {
        // With a known file it writes there without a dialog; otherwise it behaves like Save as.
        if (currentFile != null) {
            Parsers.saveEventsInFile(viewPanel.getData(), currentFile
                    .getAbsolutePath());
        } else {
            saveAs();
        }
    }

    /** Save the current list of events in an user-chosen file */
    private void saveAs() {
        // currentFile and the title change only when saveEventsInFile reports success, so a failed
        // write leaves Save pointing at the previous file.
        int ReturnVal = fileChooser.showSaveDialog(null);
        if (ReturnVal == JFileChooser.APPROVE_OPTION) {
            File f = fileChooser.getSelectedFile();
            boolean ok = Parsers.saveEventsInFile(viewPanel.getData(), f
                    .getAbsolutePath());
            if (ok) {
                currentFile = f;
                setTitle(title
                        + " - "
                        + fileChooser.getSelectedFile().getAbsolutePath());
            }
        }
    }

    /**
     * Launches this editor
     * 
     * @param args
     *            Ignored
     */
    public static void main(String[] args) {
        // Arguments are not read; the window starts empty with all inputs disabled.
        MiniEventsFileEditor f = new MiniEventsFileEditor();
        f.setVisible(true);
    }

    /** Renderer for cells of the category cobo box */
    class CategoryCellRenderer extends JLabel implements ListCellRenderer {
        JLabel text;

        JLabel color;

        public CategoryCellRenderer() {
            text = new JLabel();
            color = new JLabel();
            setLayout(new GridLayout(0, 2));
            add(text);
            add(color);
            text.setBorder(null);
        }

        public Component getListCellRendererComponent(JList list,
                Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // Sets the outer label's own text as well as the child text label's.
            String s = value.toString();
            setText(s);
            setBackground(list.getBackground());
            setForeground(list.getBackground());
            if (isSelected) {
                text.setForeground(list.getSelectionForeground());
                text.setBackground(list.getSelectionBackground());
            } else {
                text.setForeground(list.getForeground());
                text.setBackground(list.getBackground());
            }
            text.setText(s);

            // Looked up by name in the view panel's categories. "new..." and unknown names find
            // nothing, so their swatch uses the list's selection or background color instead.
            EventCategory c = EventCategory.getCategoryByName(viewPanel
                    .getCategories(), s);
            if (c != null) {
                color.setBackground(c.getColor());
            } else if (isSelected)
                color.setBackground(list.getSelectionBackground());
            else {
                color.setBackground(list.getBackground());
            }

            setEnabled(list.isEnabled());
            text.setEnabled(list.isEnabled());
            color.setEnabled(list.isEnabled());
            text.setFont(list.getFont());
            // Labels are not opaque by default, so these calls are what make the swatch and
            // selection backgrounds show.
            text.setOpaque(true);
            color.setOpaque(true);
            setOpaque(true);
            return this;
        }

    }
}
