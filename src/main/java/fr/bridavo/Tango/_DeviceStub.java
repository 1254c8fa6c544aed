/*
 * Acts as the client-side proxy for the device interface, turning each interface method into
 * either a remote request or a direct call on a servant in the same ORB. Every method runs the
 * same retry loop. On the remote branch it opens a request under the operation name, marshals the
 * arguments in declaration order, invokes, decodes the reply, and maps server exceptions by
 * repository id. On the local branch it brackets a direct servant call between _servant_preinvoke
 * and _servant_postinvoke and reports the outcome in between. Attribute reads use the
 * _get_-prefixed operation names and declare no user exception.
 */
package fr.bridavo.Tango;

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Extends ObjectImpl, so _request, _invoke, _releaseReply, _is_local and the servant hooks all go
 * through the delegate attached to this stub. The only per-instance state is the identifier array,
 * and no method writes to any field.
 */
public class _DeviceStub extends ObjectImpl implements Device {
	private static final long serialVersionUID = 1L;

	//	Identifiers
	private String[]	ids = {"IDL:Tango/Device:1.0"};
	/**
	 * Returns the field array itself rather than a copy, so a caller that writes into it changes
	 * the ids this stub reports afterwards.
	 */
	public String[]	_ids() { return ids; }

	/**
	 * The expected servant type, passed to each _servant_preinvoke call. The servant that comes
	 * back is cast to DeviceOperations, so a servant of an unrelated type fails that cast with
	 * ClassCastException.
	 */
	public static final Class _opsClass = fr.bridavo.Tango.DeviceOperations.class;


	//--------------------------------------------------------------
	/*
	 * Command write_attributes
	 */
	//--------------------------------------------------------------
	public void write_attributes(AttributeValue[] attr_values) throws fr.bridavo.Tango.DevFailed
	{
		// The loop only exists to retry. Each pass either returns or throws. It passes again only
		// when a RemarshalException is caught or the local servant is null, and then _is_local is
		// asked afresh, so a retry may switch between the remote and local branches.
		while (true) {
			if (!this._is_local())
			{
				// Both streams are declared outside the try so the finally can close and release
				// whatever was obtained. _out stays null when _request throws, and _in stays null
				// when _invoke throws.
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// Passing true asks for a response, so _invoke waits for the reply or an
					// exception, which is how a DevFailed raised by the server can reach this
					// caller.
					_out = _request("write_attributes", true);
					// The attribute array is the operation's only argument, so it is written alone
					// through its list helper between _request and _invoke.
					AttributeValueListHelper.write(_out, attr_values);
					// The operation returns nothing, so the reply body is never read. _in is kept
					// only so the finally can hand it to _releaseReply.
					_in = _invoke(_out);
					return;
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					// An ApplicationException carries a user exception raised by the server. Its
					// repository id decides how the body waiting in ax.getInputStream() is
					// decoded.
					final String _id = ax.getId();
					try
					{
						// DevFailed is the only user exception this operation declares, so only
						// that id is decoded and rethrown as the typed exception. Any other id
						// becomes a RuntimeException whose message contains the id.
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						// This close runs after DevFailedHelper.read has consumed the stream. If
						// close throws, the RuntimeException raised here replaces the exception
						// that was propagating, as Java finally semantics dictate.
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					// This runs on every exit from the try, including just before a remarshal
					// retry, so each pass closes the request stream it opened. The null check
					// covers the case where _request itself threw.
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					// Returns the reply stream to the ORB after success. On the exception and
					// remarshal paths, _in is still null at this point.
					_releaseReply(_in);
				}
			}
			else
			{
				// Asks the ORB for the co-located servant under the same operation name the remote
				// branch would send, checked against _opsClass.
				final ServantObject _so = _servant_preinvoke("write_attributes", _opsClass);
				// Continuing lets the loop consult _is_local again, so when no servant can be
				// obtained now the call may go out as a remote request on the next pass.
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					_self.write_attributes(attr_values);
					// Completion is reported only when the ORB returned the extended
					// ServantObjectExt form. A plain ServantObject gets no notification, just the
					// postinvoke call.
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return;
				}
				catch (DevFailed ex)
				{
					// The same DevFailed object is reported and then rethrown, so a local caller
					// sees the typed exception a remote reply would have produced.
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					// RuntimeException and Error are reported the same way as DevFailed. No other
					// checked exception can escape the servant call, since the operation declares
					// only DevFailed.
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					// Runs for every outcome of the servant call, so each non-null result of
					// _servant_preinvoke is matched by exactly one postinvoke. A null _so never
					// gets here, because continue skips this try.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Read-only attribute name
	 */
	//--------------------------------------------------------------
	public String name()
	{
		// Same loop as the commands above. Reading an attribute sends the accessor operation named
		// with a _get_ prefix and takes no arguments.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// _get_name is the wire name of the name attribute's getter. Nothing is
					// written between _request and _invoke.
					_out = _request("_get_name", true);
					_in = _invoke(_out);
					// The reply body is a single string, read before the finally releases the
					// stream, since the return expression is evaluated first.
					return _in.read_string();
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					// The attribute getter declares no user exception, so the id is not compared
					// against anything.
					final String _id = ax.getId();
					try
					{
						// Every application exception id, DevFailed included, surfaces here as a
						// RuntimeException naming that id.
						throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						// The exception's input stream is closed even though its body is never
						// decoded on this path.
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				// The local branch passes the same _get_name operation name that the remote branch
				// sends, keeping both paths under one operation for the ORB.
				final ServantObject _so = _servant_preinvoke("_get_name", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The result is held in a local variable so normalCompletion can be reported
					// after the servant returns but before the value leaves the method.
					final String result = _self.name();
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					// Pairs with the _servant_preinvoke above on both the normal and the
					// exceptional path.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Command ping
	 */
	//--------------------------------------------------------------
	public void ping() throws fr.bridavo.Tango.DevFailed
	{
		// Same retry loop. ping carries no arguments and no result.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// The request body is empty. Returning normally is the only success signal,
					// and a server-side failure comes back as DevFailed.
					_out = _request("ping", true);
					_in = _invoke(_out);
					return;
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// Decodes DevFailed by its repository id. Any other user exception id
						// becomes a RuntimeException.
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				// The local servant is looked up under the plain ping name, not a _get_ form,
				// because ping is an operation rather than an attribute.
				final ServantObject _so = _servant_preinvoke("ping", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The servant's ping runs directly in the caller's thread on this branch, with
					// no request or reply stream.
					_self.ping();
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return;
				}
				catch (DevFailed ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Read-only attribute description
	 */
	//--------------------------------------------------------------
	public String description()
	{
		// Same loop for the description attribute, with the same getter-style exception handling
		// as name().
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// Sends _get_description with no arguments, the attribute accessor naming
					// convention.
					_out = _request("_get_description", true);
					_in = _invoke(_out);
					return _in.read_string();
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// As with the other attribute getters, any application exception becomes a
						// RuntimeException carrying its id.
						throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("_get_description", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The servant's description result is returned exactly as produced, after the
					// completion report.
					final String result = _self.description();
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Command read_attributes
	 */
	//--------------------------------------------------------------
	public AttributeValue[] read_attributes(String[] names) throws fr.bridavo.Tango.DevFailed
	{
		// Same loop. This command sends a string array and receives a list of attribute values.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					_out = _request("read_attributes", true);
					// names is marshalled through DevVarStringArrayHelper. The stub does no length
					// check, so an empty array is sent as is and the server decides the outcome.
					DevVarStringArrayHelper.write(_out, names);
					_in = _invoke(_out);
					// AttributeValueListHelper decodes the reply list, and that decoding finishes
					// before the finally calls _releaseReply.
					return AttributeValueListHelper.read(_in);
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// DevFailed is decoded from the reply stream, and any other id becomes a
						// RuntimeException.
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("read_attributes", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// On the local branch the stub passes the caller's own names array to the
					// servant and returns the servant's array, with no marshalling between them.
					final AttributeValue[] result = _self.read_attributes(names);
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch (DevFailed ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Read-only attribute adm_name
	 */
	//--------------------------------------------------------------
	public String adm_name()
	{
		// Same loop for the adm_name attribute, mirroring name() except for the operation name.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// _get_adm_name is the getter operation name for adm_name, sent without
					// arguments.
					_out = _request("_get_adm_name", true);
					_in = _invoke(_out);
					return _in.read_string();
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// Every application exception id is rethrown here as a RuntimeException.
						throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("_get_adm_name", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The servant result is reported as a normal completion before it is returned.
					final String result = _self.adm_name();
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Command command_list_query
	 */
	//--------------------------------------------------------------
	public DevCmdInfo[] command_list_query() throws fr.bridavo.Tango.DevFailed
	{
		// Same loop for a command with no arguments that returns an array of command descriptions.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// No arguments follow _request. The operation name alone identifies the query.
					_out = _request("command_list_query", true);
					_in = _invoke(_out);
					// DevCmdInfoListHelper decodes the whole reply list before the stream is
					// released.
					return DevCmdInfoListHelper.read(_in);
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// DevFailed is the only id decoded into a typed exception.
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("command_list_query", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The servant's array is returned to the local caller as produced, with no
					// decoding step.
					final DevCmdInfo[] result = _self.command_list_query();
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch (DevFailed ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Command info
	 */
	//--------------------------------------------------------------
	public DevInfo info() throws fr.bridavo.Tango.DevFailed
	{
		// Same loop for info, a command with no arguments that returns one DevInfo structure.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// The request body is empty, and the result is a single structure rather than
					// a list.
					_out = _request("info", true);
					_in = _invoke(_out);
					// DevInfoHelper reads the structure from the reply stream in the order its
					// fields are marshalled.
					return DevInfoHelper.read(_in);
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("info", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The local result skips any encoding and is handed back after
					// normalCompletion.
					final DevInfo result = _self.info();
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch (DevFailed ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Command command_inout
	 */
	//--------------------------------------------------------------
	public org.omg.CORBA.Any command_inout(String cmd_name, org.omg.CORBA.Any send_data) throws fr.bridavo.Tango.DevFailed
	{
		// Same loop. This method is a generic command dispatcher: the command name and an Any
		// payload go out, and an Any comes back.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					_out = _request("command_inout", true);
					// The arguments are written in declaration order, name then payload.
					// Reordering these two writes would make the request body no longer match the
					// operation signature.
					_out.write_string(cmd_name);
					// The Any carries its own TypeCode on the wire, so any IDL type the command
					// accepts can be sent without changing this stub.
					_out.write_any(send_data);
					_in = _invoke(_out);
					// The reply is a single Any. The type it contains depends on the command, so
					// the caller must extract it according to that Any's TypeCode.
					return _in.read_any();
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("command_inout", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// Locally, the caller's Any object goes straight to the servant, and the
					// servant's Any is returned without any marshalling.
					final org.omg.CORBA.Any result = _self.command_inout(cmd_name, send_data);
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch (DevFailed ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Read-only attribute state
	 */
	//--------------------------------------------------------------
	public DevState state()
	{
		// Same loop for the state attribute, returning an enum value instead of a string.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// _get_state names the getter for the state attribute, and no arguments are
					// written.
					_out = _request("_get_state", true);
					_in = _invoke(_out);
					// DevStateHelper decodes the enum value from the reply stream.
					return DevStateHelper.read(_in);
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// The attribute declares no user exception, so any application exception
						// id becomes a RuntimeException here.
						throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("_get_state", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The servant's DevState value is returned directly on the local branch.
					final DevState result = _self.state();
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Read-only attribute status
	 */
	//--------------------------------------------------------------
	public String status()
	{
		// Same loop for the status attribute, structurally identical to name() and description().
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// _get_status is the getter operation name. The reply holds one string.
					_out = _request("_get_status", true);
					_in = _invoke(_out);
					return _in.read_string();
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// Every application exception id is turned into a RuntimeException.
						throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("_get_status", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The servant's status string is returned after the completion report.
					final String result = _self.status();
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Command set_attribute_config
	 */
	//--------------------------------------------------------------
	public void set_attribute_config(AttributeConfig[] new_conf) throws fr.bridavo.Tango.DevFailed
	{
		// Same loop for a command that takes an array of attribute configurations and returns
		// nothing.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					// The request is opened with a response expected, so failures raised on the
					// server come back as DevFailed.
					_out = _request("set_attribute_config", true);
					// The configuration array is the only argument, written through
					// AttributeConfigListHelper.
					AttributeConfigListHelper.write(_out, new_conf);
					_in = _invoke(_out);
					return;
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// DevFailed is decoded from the exception stream, and any other id becomes
						// a RuntimeException.
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("set_attribute_config", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The servant receives the caller's array directly, without any copy made by
					// this stub.
					_self.set_attribute_config(new_conf);
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return;
				}
				catch (DevFailed ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Command black_box
	 */
	//--------------------------------------------------------------
	public String[] black_box(int n) throws fr.bridavo.Tango.DevFailed
	{
		// Same loop for a command that takes one int and returns a string array.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					_out = _request("black_box", true);
					// n is written as an IDL long, a 32-bit value matching Java int, so any int,
					// negative or zero included, is sent unchanged. For example, n = 10 goes out
					// as 10, and the stub does no range check.
					_out.write_long(n);
					_in = _invoke(_out);
					// DevVarStringArrayHelper decodes the returned string array from the reply.
					return DevVarStringArrayHelper.read(_in);
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// DevFailed is decoded by its repository id, and other ids become
						// RuntimeException.
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("black_box", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// Locally, n is passed to the servant as the same int value, without
					// marshalling.
					final String[] result = _self.black_box(n);
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch (DevFailed ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Command get_attribute_config
	 */
	//--------------------------------------------------------------
	public AttributeConfig[] get_attribute_config(String[] names) throws fr.bridavo.Tango.DevFailed
	{
		// Same loop for a command that sends attribute names and receives their configurations.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					_out = _request("get_attribute_config", true);
					// The names go out through the same string-array helper used by
					// read_attributes.
					DevVarStringArrayHelper.write(_out, names);
					_in = _invoke(_out);
					// The reply is decoded as an AttributeConfig list before the stream is
					// released in the finally.
					return AttributeConfigListHelper.read(_in);
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// DevFailed is rethrown as the typed exception, and any other id becomes a
						// RuntimeException naming it.
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("get_attribute_config", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The servant gets the caller's names array unchanged and returns its
					// configuration array directly.
					final AttributeConfig[] result = _self.get_attribute_config(names);
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch (DevFailed ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	//--------------------------------------------------------------
	/*
	 * Command command_query
	 */
	//--------------------------------------------------------------
	public DevCmdInfo command_query(String command_name) throws fr.bridavo.Tango.DevFailed
	{
		// Same loop for a command that takes one command name and returns a single command
		// description.
		while (true) {
			if (!this._is_local())
			{
				InputStream	_in  = null;
				OutputStream _out = null;
				try
				{
					_out = _request("command_query", true);
					// The single string argument is written between _request and _invoke, as with
					// command_inout's first argument.
					_out.write_string(command_name);
					_in = _invoke(_out);
					// DevCmdInfoHelper decodes one structure, unlike command_list_query, which
					// decodes a list.
					return DevCmdInfoHelper.read(_in);
				}
				catch(final RemarshalException ex)
				{
				}
				catch(final ApplicationException ax)
				{
					final String _id = ax.getId();
					try
					{
						// DevFailed is decoded from the exception body, and any other id becomes a
						// RuntimeException.
						if (_id.equals("IDL:Tango/DevFailed:1.0"))
							throw fr.bridavo.Tango.DevFailedHelper.read(ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception "+_id);
					}
					finally
					{
						try { ax.getInputStream().close(); }
						catch(final IOException ix) 
						{ throw new RuntimeException("Unexpected exception "+ix.toString()); }
					}
				}
				finally
				{
					if (_out!=null)
						try { _out.close(); }
						catch(final IOException ix) { throw new RuntimeException("Unexpected exception "+ix.toString()); }
					_releaseReply(_in);
				}
			}
			else
			{
				final ServantObject _so = _servant_preinvoke("command_query", _opsClass);
				if (_so==null)	continue;	//	Re-invoke
				final DeviceOperations _self = (DeviceOperations) _so.servant;
 
				try {
					// The servant result is captured before normalCompletion so the completion
					// report comes before the value is returned.
					final DevCmdInfo result = _self.command_query(command_name);
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).normalCompletion();
					return result;
				}
				catch (DevFailed ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(RuntimeException ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				catch(Error ex)
				{
					if (_so instanceof ServantObjectExt)	((ServantObjectExt)_so).exceptionalCompletion(ex);
					throw ex;
				}
				finally
				{
					// As in every local branch of this class, postinvoke follows both the normal
					// and the exceptional completion reports.
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
