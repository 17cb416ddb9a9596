/*
 * Stand-in for the host application's font manager: only the style conversion that the property
 * nodes call, written for this project.
 */
package fonts;

import java.util.List;

public class FontManager {

  /** Stored style names, each at the index of its java.awt.Font style (PLAIN, BOLD, ITALIC, both). */
  private static final List<String> STYLES = List.of("plain", "bold", "italic", "bold italic");

  /** The java.awt.Font style of a stored name: "bold" gives Font.BOLD. */
  public static Integer convertStyle(String style) {
    int index = STYLES.indexOf(style);
    if (index < 0)
      throw new IllegalArgumentException("Unknown font style: " + style);
    return index;
  }

  /** The stored name of a java.awt.Font style: Font.BOLD gives "bold". */
  public static String convertStyle(Integer style) {
    return STYLES.get(style);
  }
}
