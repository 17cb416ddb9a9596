/*
 * Loads saved visualization settings from the file named by the single argument into each node's
 * memory map. It registers on every node a manager that writes its values back to that file, and
 * refreshes the manager's drawn values before any panel is shown. The window shows one tab for
 * each node's panel. Apply notifies every node and then prints the manager's values. All nodes
 * share one Properties object, so a save also keeps keys the file held that no node uses.
 */
package alravan;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import alravan.VisualizationPropertiesManager.VisualizationPropertiesManager;

import optflux.core.propertiesmanager.AbstractPropertyNode;

/**
 * Does the host application's part for the visualization settings: loads the nodes' values from a
 * settings file, registers a manager that saves them there, and shows the nodes' panels with an
 * Apply button that notifies each node.
 */
public class SettingsStart {

  public static void main(String[] args) throws IOException {
    // Any other argument count exits with status 2 before anything is read.
    if (args.length != 1) {
      System.err.println("usage: SettingsStart <settings file>");
      System.exit(2);
    }
    File file = new File(args[0]);
    Properties stored = new Properties();
    // A missing file leaves stored empty, so every node keeps its defaults, and the first save
    // creates the file.
    if (file.exists())
      try (Reader reader = new FileReader(file)) {
        stored.load(reader);
      }

    VisualizationPropertiesManager manager = VisualizationPropertiesManager.getVPManager();
    for (AbstractPropertyNode node : manager.getNodes()) {
      Map<String, Object> memory = node.getMemoryProperties();
      // A key is taken only if it is already in this node's memory map. A key of another node, or
      // one no node has, is skipped here but stays in stored and is written back on each save.
      for (String key : stored.stringPropertyNames())
        if (memory.containsKey(key))
          memory.put(key, node.revert(key, stored.getProperty(key)));
      // propertiesChanged is the interface's one method, so the lambda receives the notified node.
      node.addManager(changed -> save(changed, stored, file));
    }
    // The manager copied the nodes' defaults when it was first created. Without this refresh,
    // getProperty would still return those defaults and not the loaded values.
    manager.upDateProperties();

    // The Swing components are built and shown on the event dispatch thread.
    SwingUtilities.invokeLater(() -> {
      JTabbedPane tabs = new JTabbedPane();
      for (AbstractPropertyNode node : manager.getNodes())
        tabs.addTab(node.getId(), node.getPropertiesPanel().getComponent());
      JButton apply = new JButton("Apply");
      apply.addActionListener(e -> {
        for (AbstractPropertyNode node : manager.getNodes())
          node.notifyManagers();
        print(manager);
      });
      JFrame frame = new JFrame("Visualization settings");
      frame.add(tabs, BorderLayout.CENTER);
      frame.add(apply, BorderLayout.SOUTH);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.pack();
      frame.setVisible(true);
    });
  }

  /** Writes the node's values through convert into the settings file. */
  private static void save(AbstractPropertyNode node, Properties stored, File file) {
    for (Map.Entry<String, Object> entry : node.getMemoryProperties().entrySet())
      stored.setProperty(entry.getKey(), node.convert(entry.getKey(), entry.getValue()));
    try (Writer writer = new FileWriter(file)) {
      stored.store(writer, "Visualization settings");
    } catch (IOException e) {
      // propertiesChanged declares no checked exception, so the IOException is rethrown unchecked.
      throw new UncheckedIOException(e);
    }
  }

  /** Prints the manager's values, in stored form, one "key = value" a line. */
  private static void print(VisualizationPropertiesManager manager) {
    for (AbstractPropertyNode node : manager.getNodes())
      for (String key : new TreeMap<>(node.getMemoryProperties()).keySet())
        System.out.println(key + " = " + node.convert(key, manager.getProperty(key)));
  }
}
