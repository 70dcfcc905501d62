package fr.weldalor.insitu.FlowStates.examples.menus;

import fr.weldalor.swingstates.canvas.CExtensionalTag;

/**
 * The tag of one item of a menu: the shapes of that item carry it.
 */
public class MenuItem extends CExtensionalTag {

	protected String name;

	public MenuItem(String name) {
		super();
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
