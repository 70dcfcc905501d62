package fr.weldalor.insitu.FlowStates;

import fr.telrenex.inputeditor.JInputEditor;
import fr.telrenex.reactiveinput.Configuration;
import fr.telrenex.reactiveinput.DeviceUtilities;
import fr.telrenex.reactiveinput.OpenContext;
import fr.telrenex.reactiveinput.devices.FRoot;
import fr.weldalor.insitu.FlowStates.device.DSMDevice;
import fr.weldalor.insitu.FlowStates.device.FSMFolder;
import fr.weldalor.insitu.FlowStates.sm.IConStateMachine;
import fr.weldalor.swingstates.canvas.Canvas;

import java.io.File;

import javax.swing.JFrame;

/**
 * A static repository which contains a {@link FSMFolder} and
 * a {@link Configuration} from IConScript.
 * 
 *
 */
public class IConEnvironnement {
	
	private static IConEnvironnement instance;
	private static FSMFolder folder;
	private static File confFile = null;
	private static JInputEditor dialog;
	private static Configuration conf;
	
	/**
	 * Adds a {@link IConStateMachine} to the environment.
	 * 
	 * @param sm The {@link IConStateMachine} to register.
	 * @param owner The {@link JFrame} to set as owner of the IConScript's windows
	 * @param canvas The {@link Canvas} (not used)
	 */
	public static void addStateMachine( IConStateMachine sm, JFrame owner, Canvas canvas ){
		// The first call creates the single instance, whose constructor sets folder, conf and
		// dialog; the owner given on any later call is ignored.
		if( instance == null ) instance = new IConEnvironnement( owner );
		DSMDevice device = new DSMDevice( sm );
		folder.add(device);
		// The device is registered as its own prototype, so copies made from it through
		// DSMDevice.copy point back to this original.
		DeviceUtilities.setPrototype(device, device);
		folder.refresh();
		dialog.getView().refreshAll();
	}
	
	/**
	 * Starts the IConEnvironment.
	 */
	public static void start(){
		start( null, "" );
	}
	
	/**
	 * Starts the IConEnvironment.
	 * 
	 * @param filePath The path of the IConScript's configuration file,
	 * if needed.
	 */
	public static void start( String filePath ){
		start( null, filePath );
	}
	
	/**
	 * Starts the IConEnvironment.
	 * 
	 * @param owner The {@link JFrame} to set as owner of the IConScript's windows
	 */
	public static void start( JFrame owner ){
		start( owner, "" );
	}
	
	/**
	 * Starts the IConEnvironment.
	 * 
	 * @param owner The {@link JFrame} to set as owner of the IConScript's windows
	 * @param filePath The path of the IConScript's configuration file,
	 * if needed.
	 */
	public static void start( JFrame owner, String filePath ){
		// Only the first call creates the environment, so an owner given after addStateMachine or
		// an earlier start has no effect.
		if( instance == null ) instance = new IConEnvironnement( owner );
		// An empty path means no configuration file. Otherwise the file is loaded into the
		// editor's current desk before the configuration is opened and started.
		if( !"".equals( filePath ) ){
			confFile = new File( filePath );
			dialog.getView().load( dialog.getView().currentDesk(), confFile );
		}
		if( conf != null ){
			conf.open();
			conf.start();
		}
	}
	
	private IConEnvironnement( JFrame owner ){
		// The constructor fills the static fields, so each new instance would replace the shared
		// folder, configuration and editor.
		folder = new FSMFolder("Application Devices");
		FRoot root = new FRoot( folder );
		OpenContext oc = null;
		if( owner != null ) oc = new OpenContext( owner );
		else oc = new OpenContext();
		conf = new Configuration( oc, root );
		dialog = new JInputEditor( conf );
		dialog.setVisible( false );
	}
	
}
