/* Stand-in for the editor fr.telrenex.inputeditor of the input-configuration toolkit: a plain hidden object, so that the part also runs headless. */
package fr.telrenex.inputeditor;

import fr.telrenex.reactiveinput.Configuration;

import java.io.File;

/**
 * The configuration editor, kept hidden: its view loads a configuration file into its desk.
 */
public class JInputEditor {
	private final Configuration configuration;

	public JInputEditor(Configuration configuration) {
		this.configuration = configuration;
	}

	public void setVisible(boolean b) {
	}

	public JInputEditor getView() {
		return this;
	}

	public void refreshAll() {
	}

	public Configuration currentDesk() {
		return configuration;
	}

	public void load(Configuration desk, File file) {
		desk.load(file);
	}
}
