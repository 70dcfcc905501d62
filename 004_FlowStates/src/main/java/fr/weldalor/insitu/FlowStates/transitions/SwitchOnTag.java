package fr.weldalor.insitu.FlowStates.transitions;

import fr.weldalor.swingstates.canvas.transitions.EventOnTag;

import java.util.EventObject;

/**
 * A {@link Switch} on a positioned switch event over a shape with a tag of the given class.
 * 
 *
 */
public class SwitchOnTag extends EventOnTag {

	private boolean value;

	public SwitchOnTag(Class<?> tagClass, Class<?> classEvent, boolean value, String out) {
		super(tagClass, classEvent, out);
		this.value = value;
	}

	public boolean matches(EventObject e) {
		return super.matches(e) && Switch.switched(e, value);
	}
}
