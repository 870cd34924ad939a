/*
 * Turns a PayloadBuilder made from the held ho0 client into bytes: UTF-8 JSON text when encode
 * gets 0, and otherwise binary output from a ProtobufEncoderContext. Each encode call first writes
 * the format flags into the shared config and puts a new ConfigWriter over that config on the
 * client. It then builds the payload and runs the writer for the chosen branch. create makes an
 * instance with mode 0.
 */
package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import ug.ho0;

public final class PayloadEncoder implements MarkerInterfaceA {

	public final int mode;
	public final ho0 client;
	/**
	 * This field is rewritten at the start of every encode call, and the same object is handed to
	 * each ConfigWriter placed on the client.
	 */
	public EncoderConfig config = new EncoderConfig();
	
	public static MarkerInterfaceA create(ho0 http) {
		return new PayloadEncoder(http, 0);
	}
	
	public PayloadEncoder(ho0 http, int i) {
		client = http;
		LibraryInit.getInstance();
		mode = i;
	}
	
	public final byte[] encode(int i) {
		
		// true when the text (format 0) output is requested
		boolean noOp = 1 == (i ^ 1);
		config.textFormat = noOp;
		
		config.secondaryFlag = false;
		// Every call replaces the client's a field, but each new ConfigWriter wraps the same
		// config object.
		client.a = new ConfigWriter(config);
		
		PayloadBuilder builder;

		try {
			
		if (false) { throw new UnsupportedEncodingException(); }
		LibraryInit.getInstance();

        StringWriter writer;

		if (0 == i) {
        
        builder = new PayloadBuilder(client);
        zk.e_2 pJsonFormatOptions = new zk.e_2();
      
        // Setting d after the w call means d is true whatever w left in it.
        ga.c_2.y.w(pJsonFormatOptions);
        pJsonFormatOptions.d = true; 
        writer = new StringWriter();
        try {
        	zk.f_2 protoWriter = new zk.f_2(writer, pJsonFormatOptions.a, pJsonFormatOptions.b, pJsonFormatOptions.c, pJsonFormatOptions.d);
        	protoWriter.g(builder);
        	protoWriter.i(); 
        	// Flushing the writer's b field before writer.toString() is read means buffered output
        	// is included in the result.
        	protoWriter.b.flush();
        } catch (IOException e) {
        }
        // If writing threw an IOException, the empty catch keeps whatever text was written so far
        // and converts it. getBytes with a charset name can throw UnsupportedEncodingException,
        // which the outer catch rethrows as UnsupportedOperationException.
        return writer.toString().getBytes("utf-8");
		
		} else {
		
		builder = new PayloadBuilder(client);
        ErrorConstants errorConstants = new ErrorConstants();
      
        ga.c_2.y.w(errorConstants);
        // The HashMap copy constructor gives the encoder context its own maps, separate from the
        // ones held by ErrorConstants.
        HashMap encoders = new HashMap(errorConstants.encoders);
        HashMap valueEncoders = new HashMap(errorConstants.valueEncoders);
        WriteErrorA fallbackEncoder = errorConstants.fallbackEncoder;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try {
        	ProtobufEncoderContext protoEncoderContext = new ProtobufEncoderContext(stream, encoders, valueEncoders, fallbackEncoder);
        	// The encoder is looked up by the PayloadBuilder class in the copied map; if none is
        	// found, an xk.b_2 naming that class is thrown.
        	xk.d_2 o = (xk.d_2) encoders.get(PayloadBuilder.class);
        	if (o == null) {
        		throw new xk.b_2("No encoder for " + PayloadBuilder.class);
        	}
        	o.a(builder, protoEncoderContext);
        } catch (IOException e) {
        }
        // As in the text branch, an IOException leaves the stream holding only what was written
        // before the failure.
        return stream.toByteArray();
		}

		} catch (UnsupportedEncodingException e) { 
			 throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
		 }
	
}
	
}
