/*
 * Stand-in for the host's map utilities: only prettyPrint, which NodeLabelPropertyNode calls.
 */
package utilities.datastructures.map;

import java.util.Map;

public class MapUtils {

  /** Prints the map to standard output, one "key = value" a line. */
  public static void prettyPrint(Map<?, ?> map) {
    for (Map.Entry<?, ?> entry : map.entrySet())
      System.out.println(entry.getKey() + " = " + entry.getValue());
  }
}
