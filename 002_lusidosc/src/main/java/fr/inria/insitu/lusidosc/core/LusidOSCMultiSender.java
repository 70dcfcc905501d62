package fr.inria.insitu.lusidosc.core;

import com.illposed.osc.OSCBundle;
import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPortOut;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Holds one output port per host address. Adding a host again closes and replaces its earlier
 * port, whatever the port number.
 */
public class LusidOSCMultiSender {
	private Hashtable<String, OSCPortOut> oscPorts; // The UDP ports to write
													// to, by host address

	// Create a Lusid OSC sender for several addresses on the default port
	public LusidOSCMultiSender(LinkedList<InetAddress> destAddresses) {
		oscPorts = new Hashtable<String, OSCPortOut>();
		for (InetAddress add: destAddresses) {
			try {
				// A failure for one address is printed and that address is skipped; the others are
				// still opened.
				OSCPortOut out = oscPorts.remove(add.getHostAddress());
				if (out != null) {
					out.close();
				}

				oscPorts.put(add.getHostAddress(), new OSCPortOut(add, 3333));
			} catch (Exception e) {
				System.out.println("OSC Failed to open... :(");
				e.printStackTrace();
			}
		}
	}

	// Create a Lusid OSC sender for several addresses, each with its own port
	public LusidOSCMultiSender(LinkedList<InetAddress> destAddresses, LinkedList<Integer> ports) {
		oscPorts = new Hashtable<String, OSCPortOut>();

		if (destAddresses.size() > ports.size()) {
			System.out.println(" *** LusidOSCMultiSender WARNING: addresses list is greater than ports list");
		}

		for (int i = 0; i < destAddresses.size(); i++) {
			try {
				OSCPortOut out = oscPorts.remove(destAddresses.get(i).getHostAddress());
				if (out != null) {
					out.close();
				}
				// Addresses beyond the end of the ports list use 3333.
				if (i < ports.size()) {
					oscPorts.put(destAddresses.get(i).getHostAddress(), new OSCPortOut(destAddresses.get(i), ports.get(i)));
				} else {
					oscPorts.put(destAddresses.get(i).getHostAddress(), new OSCPortOut(destAddresses.get(i), 3333));
				}
			} catch (Exception e) {
				System.out.println("OSC Failed to open... :(");
				e.printStackTrace();
			}
		}
	}

	public void addDestAddress(InetAddress destAddress, int port) {
		try {
			OSCPortOut out = oscPorts.remove(destAddress.getHostAddress());
			if (out != null) {
				out.close();
			}

			oscPorts.put(destAddress.getHostAddress(), new OSCPortOut(destAddress, port));
		} catch (Exception e) {
			System.out.println("OSC Failed to open... :(");
			e.printStackTrace();
		}
	}

	public void addDestAddress(InetAddress destAddress) {
		addDestAddress(destAddress, 3333);
	}

	public void removeDestAddress(InetAddress destAddress) {
		OSCPortOut out = oscPorts.remove(destAddress.getHostAddress());
		if (out != null) {
			out.close();
		}
	}

	/****************************************************************
	 * Creates and sends a Lusid OSC bundle to every destination: an fseq
	 * message, the set messages of the given objects and an alive message.
	 * 
	 * @param frameNumber
	 *            The recent frame number.
	 * @param setObjects
	 *            The objects whose set messages are sent
	 * @param aliveObjects
	 *            The objects listed in the alive message
	 ****************************************************************/
	public void sendLusidOSCData(int frameNumber, Vector<LusidOSCObject> setObjects, Vector<LusidOSCObject> aliveObjects) throws IOException {
		OSCBundle oscBundle = new OSCBundle();

		OSCMessage fseqMessage = new OSCMessage();
		fseqMessage.setAddress("/lusid/1.0");
		fseqMessage.addArgument("fseq");
		fseqMessage.addArgument(frameNumber);

		long milliSec = System.currentTimeMillis();
		// Sends the clock as whole seconds plus microseconds, as the client rebuilds it. For
		// example, 1234567 ms gives 1234 s and 567000 µs.
		fseqMessage.addArgument((int) (milliSec / 1000));
		fseqMessage.addArgument(((int) (milliSec % 1000)) * 1000);
		oscBundle.addPacket(fseqMessage);

		OSCMessage aliveMessage = new OSCMessage();
		aliveMessage.setAddress("/lusid/1.0");
		aliveMessage.addArgument("alive");

		// The bundle order is fseq, then sets, then alive; the client ignores sets and alive until
		// it has accepted an fseq.
		for (LusidOSCObject object: setObjects) {
			OSCMessage[] messages = object.getSetMessage();
			for (OSCMessage message: messages) {
				oscBundle.addPacket(message);
			}
		}

		for (LusidOSCObject object: aliveObjects) {
			aliveMessage.addArgument(object.getUniqueID());
		}

		oscBundle.addPacket(aliveMessage);

		// Send the bundle!
		for (OSCPortOut oscPort: oscPorts.values()) {
			// The same bundle goes to every port. An IOException from one send stops the remaining
			// sends.
			oscPort.send(oscBundle);
		}
	}

	public void dispose() {
		for (OSCPortOut oscPort: oscPorts.values()) {
			oscPort.close();
		}
	}
}
