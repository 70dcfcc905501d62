/* Stand-in for fr.weldalor.swingstates (a Swing state-machine toolkit): only what 004_FlowStates uses. */
package fr.weldalor.swingstates.debug;

import fr.weldalor.swingstates.sm.State;
import fr.weldalor.swingstates.sm.StateMachine;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Lists the states of a machine, the current one selected.
 */
public class StateMachineVisualization extends JPanel {
	public StateMachineVisualization(final StateMachine sm) {
		super(new BorderLayout());
		final DefaultListModel<String> names = new DefaultListModel<String>();
		for (State s : sm.getAllStates()) {
			names.addElement(s.getName());
		}
		final JList<String> list = new JList<String>(names);
		add(list);
		new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				list.setSelectedValue(sm.getCurrentState().getName(), true);
			}
		}).start();
	}
}
