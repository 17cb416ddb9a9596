package alravan.properties;

import biovisualizer.gui.options.labels.AbstractLabelsConstructor;
import biovisualizer.gui.options.labels.MetaboliteLabelsConstructor;
import biovisualizer.gui.options.labels.ReactionLabelsConstructor;

import java.awt.Color;
import java.awt.Font;

/**
 * Turns the stored strings of the visualization settings into their objects and back. Each decode
 * reads the text that its convert, or the nodes' String.valueOf, writes.
 */
public class VPropertyConstants {

  /**
   * The font named by the text, such as "Lucida Bright Regular". Style and size are settings of
   * their own, so the font is plain at Java's usual size.
   */
  public static Font decodeFont(String name) {
    return new Font(name, Font.PLAIN, 12);
  }

  public static String convertFont(Font font) {
    return font.getName();
  }

  public static Integer decodeFontSize(String size) {
    return Integer.valueOf(size);
  }

  /** The color of "R_G_B_A", such as "102_102_102_255". */
  public static Color decodeColor(String color) {
    String[] parts = color.split("_");
    return new Color(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
        Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
  }

  public static String convertColor(Color color) {
    return color.getRed() + "_" + color.getGreen() + "_" + color.getBlue() + "_" + color.getAlpha();
  }

  public static Integer decodeShape(String shape) {
    return Integer.valueOf(shape);
  }

  /** The stroke thickness, read from "3" as from "3.0", the text String.valueOf writes back. */
  public static Float decodeStrokeThickness(String thickness) {
    return Float.valueOf(thickness);
  }

  public static AbstractLabelsConstructor decodeReacLabelConstructor(String template) {
    return new ReactionLabelsConstructor(template);
  }

  public static AbstractLabelsConstructor decodeMetLabelConstructor(String template) {
    return new MetaboliteLabelsConstructor(template);
  }

  /** The template of a label constructor, new lines kept. */
  public static String convertLabelConstructor(AbstractLabelsConstructor constructor) {
    return constructor.getTemplate();
  }
}
