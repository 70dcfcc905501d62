/*
 * Binds remote engine factories in the RMI registry, each under its own class name, after
 * installing an RMI security manager.
 */
package com.ibm.speech.util;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.Remote;

public class Server
{
	static void doServer(String name)
	{
		try
		{
			Naming.rebind(name, (Remote)Class.forName( name).newInstance());
			System.out.println("bound '" + name + "'");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void main(String args[])
	{
		System.setSecurityManager(new RMISecurityManager());
		String what = args.length > 0 ? args[0] : "rs";

		// Each 'r' in the argument binds the recognition factory and each 's' the synthesis one;
		// other characters are skipped.
		for (int i = 0; i < what.length(); i++)
		{
			if (what.charAt(i) == 'r')
			{
				doServer("com.ibm.speech.recognition.FactoryImpl");
			}
			if (what.charAt(i) == 's')
			{
				doServer("com.ibm.speech.synthesis.FactoryImpl");
			}
		}
	}
}
