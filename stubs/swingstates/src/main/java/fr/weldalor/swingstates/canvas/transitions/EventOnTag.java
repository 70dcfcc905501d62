/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.canvas.transitions;

import fr.weldalor.swingstates.canvas.CShape;
import fr.weldalor.swingstates.canvas.CStateMachine;
import fr.weldalor.swingstates.canvas.CTag;
import fr.weldalor.swingstates.sm.transitions.EventOnPosition;

import java.util.EventObject;

/**
 * A transition on positioned events whose point is over a shape of the machine's canvas that has
 * a tag of the given class.
 */
public class EventOnTag extends EventOnPosition {
	private Class<?> tagClass;
	private CTag tag;

	public EventOnTag(Class<?> tagClass, Class<?> classEvent) {
		this(tagClass, classEvent, null);
	}

	public EventOnTag(Class<?> tagClass, Class<?> classEvent, String out) {
		super(classEvent, out);
		this.tagClass = tagClass;
	}

	public CTag getTag() {
		return tag;
	}

	public boolean matches(EventObject e) {
		if (!super.matches(e) || !(machine instanceof CStateMachine)
				|| ((CStateMachine) machine).getCanvas() == null) {
			return false;
		}
		CShape picked = ((CStateMachine) machine).getCanvas().pick(getPoint());
		if (picked != null) {
			for (CTag t : picked.getTags()) {
				if (tagClass.isInstance(t)) {
					tag = t;
					return true;
				}
			}
		}
		return false;
	}
}
