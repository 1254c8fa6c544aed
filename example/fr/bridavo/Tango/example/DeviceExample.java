/*
 * Connects to a device through CORBA, writes a double to one attribute and reads it back. args[0]
 * becomes an object reference narrowed to Device_4, args[1] names the attribute and args[2] is
 * parsed as the number. Tango failures print their error strings to standard error and set exit
 * status 1. The ORB is shut down before exit in both the success and the caught-failure cases.
 */
package fr.bridavo.Tango.example;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

import fr.bridavo.Tango.AttributeValue_4;
import fr.bridavo.Tango.ClntIdent;
import fr.bridavo.Tango.DevFailed;
import fr.bridavo.Tango.DevSource;
import fr.bridavo.Tango.Device_4;
import fr.bridavo.Tango.Device_4Helper;
import fr.bridavo.Tango.MultiDevFailed;
import fr.bridavo.Tango.NamedDevFailed;

/**
 * Writes a number to one attribute of a device and reads it back.
 * Run: DeviceExample <IOR URL (file: path or IOR: string)> <attribute> <number>
 */
public class DeviceExample {
	public static void main(String[] args) {
		ORB orb = ORB.init(args, null);
		int exit = 0;
		try {
			Device_4 device = Device_4Helper.narrow(orb.string_to_object(args[0]));
			device.ping();
			System.out.println("Device " + device.name() + ", state " + device.state() + ": " + device.status());
			ClntIdent ident = new ClntIdent("DeviceExample");
			Any value = orb.create_any();
			value.insert_double(Double.parseDouble(args[2]));
			device.write_attributes_4(new AttributeValue_4[] {new AttributeValue_4(args[1], value)}, ident);
			// DevSource.DEV asks for the value from the device itself rather than from a cache.
			AttributeValue_4 read = device.read_attributes_4(new String[] {args[1]}, DevSource.DEV, ident)[0];
			System.out.println(read.name + " = " + read.value.extract_double());
		}
		catch (DevFailed e) {
			exit = fail(e.errors);
		}
		catch (MultiDevFailed e) {
			// Each named failure prints its own errors, so exit becomes 1 once any is printed; an
			// empty list would leave it at 0.
			for (NamedDevFailed failed : e.errors) exit = fail(failed.errors);
		}
		orb.shutdown(true);
		System.exit(exit);
	}

	private static int fail(String[] errors) {
		for (String error : errors) System.err.println(error);
		return 1;
	}
}
