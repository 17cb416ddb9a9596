/*
 * Event object pairing an emitting source with the LPVariable it reports, for delivery to listener
 * code.
 */
package solvers.persistent.listener;

import java.util.EventObject;

import solvers.lp.LPVariable;

public class LPVariableAddedEvent extends EventObject {
    private static final long serialVersionUID = 6488195872202890798L;
    protected LPVariable _variable;

    public LPVariableAddedEvent(Object source, LPVariable variable) {
        // EventObject throws IllegalArgumentException when source is null; the variable itself is
        // stored unchecked.
        super(source);
        this._variable = variable;
    }

    public LPVariable get_variable() {
        return _variable;
    }

}
