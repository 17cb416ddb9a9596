/*
 * Builds a GridBagLayout panel over a map of setting keys to objects. Each add method reads the
 * key's current object, shows it in a Swing control and adds a listener. The listener turns each
 * edit back into an object with VPropertyConstants, FontManager or a supplied decoder, and puts it
 * into the same map. Callers must add rows only for keys present in the map with the expected
 * type, because each row casts the stored value.
 */
package alravan.properties.panels;

import biovisualizer.gui.options.labels.AbstractLabelsConstructor;

import fonts.FontManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

import alravan.properties.VPropertyConstants;

import optflux.core.propertiesmanager.IPropertiesPanel;

/**
 * A settings panel over a node's memory values: one labelled control a key. The control shows the
 * value in the map, and an edit puts the new value back into that map, as the object that the
 * node's revert gives.
 */
public class PropertiesPanel extends JPanel implements IPropertiesPanel {

  /**
   * This is the map passed in, not a copy, so every edit is visible to whoever else holds it.
   */
  private final Map<String, Object> properties;

  public PropertiesPanel(Map<String, Object> properties) {
    super(new GridBagLayout());
    this.properties = properties;
  }

  @Override
  public JComponent getComponent() {
    return this;
  }

  /** The five label rows of one kind: font, style, size, font colour and information template. */
  protected void addLabelRows(String prefix, String kind,
      Function<String, AbstractLabelsConstructor> decodeTemplate) {
    // Keys are the prefix, the setting name, "_" and the kind. For example,
    // "Visualization.Reaction_Label." and "Reaction" give
    // "Visualization.Reaction_Label.Font_Reaction".
    addFontRow(kind + " font", prefix + "Font_" + kind);
    addStyleRow(kind + " style", prefix + "Style_" + kind);
    // A font size must be at least 1.
    addNumberRow(kind + " size", prefix + "Size_" + kind, 1, 1);
    addColorRow(kind + " font colour", prefix + "FontColor_" + kind);
    addTemplateRow(kind + " information", prefix + "Information_" + kind, decodeTemplate);
  }

  /** Installed fonts; a font that is not installed still shows as the current choice. */
  private void addFontRow(String label, String key) {
    String[] installed =
        GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    JComboBox<String> fonts = new JComboBox<>(installed);
    String current = VPropertyConstants.convertFont((Font) properties.get(key));
    // A non-editable JComboBox ignores setSelectedItem for an item not in its list, so a font that
    // is not installed is inserted first to stay selected.
    if (!Arrays.asList(installed).contains(current))
      fonts.insertItemAt(current, 0);
    // Selecting before the listener is added keeps the initial selection from writing to the map.
    fonts.setSelectedItem(current);
    fonts.addActionListener(
        e -> properties.put(key, VPropertyConstants.decodeFont((String) fonts.getSelectedItem())));
    addRow(label, fonts);
  }

  private void addStyleRow(String label, String key) {
    JComboBox<String> styles = new JComboBox<>();
    // The loop runs from 0 to 3, adding "plain", "bold", "italic" and "bold italic" in that order.
    for (int style = Font.PLAIN; style <= (Font.BOLD | Font.ITALIC); style++)
      styles.addItem(FontManager.convertStyle(style));
    styles.setSelectedItem(FontManager.convertStyle((Integer) properties.get(key)));
    // A chosen name goes back to its int, such as "bold italic" to 3.
    styles.addActionListener(
        e -> properties.put(key, FontManager.convertStyle((String) styles.getSelectedItem())));
    addRow(label, styles);
  }

  /** A number that keeps the type of the value in the map (Integer or Float). */
  protected void addNumberRow(String label, String key, Comparable<?> minimum, Number step) {
    // The model takes the value's own Number type, and the minimum must be of that same type to
    // compare. A null maximum means no upper bound. A missing key gives a null value, which the
    // model rejects.
    JSpinner spinner =
        new JSpinner(new SpinnerNumberModel((Number) properties.get(key), minimum, null, step));
    ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setColumns(4);
    // Every spinner change is written at once, with the type the model keeps: 3.0f stepped by 0.5f
    // gives 3.5f.
    spinner.addChangeListener(e -> properties.put(key, spinner.getValue()));
    addRow(label, spinner);
  }

  protected void addColorRow(String label, String key) {
    // The single space gives the button a size, and its background shows the color.
    JButton color = new JButton(" ");
    color.setBackground((Color) properties.get(key));
    color.addActionListener(e -> {
      // The last argument lets the alpha be chosen as well. Cancelling returns null, which leaves
      // both the button and the map unchanged.
      Color chosen = JColorChooser.showDialog(this, label, color.getBackground(), true);
      if (chosen != null) {
        color.setBackground(chosen);
        properties.put(key, chosen);
      }
    });
    addRow(label, color);
  }

  private void addTemplateRow(String label, String key,
      Function<String, AbstractLabelsConstructor> decodeTemplate) {
    JTextArea template = new JTextArea(
        VPropertyConstants.convertLabelConstructor((AbstractLabelsConstructor) properties.get(key)));
    template.setBorder(BorderFactory.createLineBorder(Color.GRAY));
    // The listener fires after each insert or removal, so the map always holds a constructor built
    // from the whole current text.
    template.getDocument().addUndoableEditListener(
        e -> properties.put(key, decodeTemplate.apply(template.getText())));
    addRow(label, template);
  }

  private void addRow(String label, JComponent control) {
    JLabel text = new JLabel(label);
    // Other code can find a row's control through the label's getLabelFor.
    text.setLabelFor(control);
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(2, 4, 2, 4);
    add(text, constraints);
    // REMAINDER ends the row after the control, so the next label starts a new row. GridBagLayout
    // copies the constraints on add, so changing them here does not affect the label.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    add(control, constraints);
  }
}
