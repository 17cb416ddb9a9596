/*
 * Checks the order of a notification on the shared reaction shape node and the singleton manager.
 */
package alravan.VisualizationPropertiesManager;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import alravan.properties.EdgeShapePropertyNode;

import optflux.core.propertiesmanager.AbstractPropertyNode;

class VisualizationPropertiesManagerTest {

  @Test
  void aNotifiedEditReachesTheManagerAfterTheNodesOwnManagers() {
    VisualizationPropertiesManager manager = VisualizationPropertiesManager.getVPManager();
    AbstractPropertyNode shapes = manager.getNodes().stream()
        .filter(node -> node instanceof EdgeShapePropertyNode).findFirst().get();
    String key = "Visualization.Reaction_Shape.Shape_Reaction";
    List<Object> seenByOwnManager = new ArrayList<>();
    shapes.addManager(node -> seenByOwnManager.add(manager.getProperty(key)));

    shapes.getMemoryProperties().put(key, shapes.revert(key, "5"));
    // Editing the memory map alone leaves the manager at the default of 2.
    assertEquals(2, manager.getProperty(key));
    shapes.notifyManagers();
    // A manager added by the test still sees 2 while it is notified.
    assertEquals(List.of(2), seenByOwnManager);
    // After notifyManagers returns, the manager holds the reverted 5.
    assertEquals(5, manager.getProperty(key));
  }
}
