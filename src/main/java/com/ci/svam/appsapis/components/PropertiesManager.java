/*
 * Loads a Java properties file from a path given at construction. Each getProperties call reads
 * the file again into a new Properties object and closes the stream in a finally block. If opening
 * or parsing fails, it prints the stack trace and returns null. The setters replace the stored
 * fields.
 */
package com.ci.svam.appsapis.components;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesManager {

	private Properties _prop = new Properties();
	private InputStream _inputIs = null;
	private String _filepath = null;

	public PropertiesManager(String filePath) {
		_filepath = filePath;
	}

	public Properties getProperties() {
		_prop = new Properties();

		try {
			// The opened stream stays in _inputIs after it is closed, so getInputIs returns a
			// closed stream once this method has run.
			_inputIs = new FileInputStream(_filepath);
			// reading configuration properties file
			_prop.load(_inputIs);
		} catch (Exception ex) {
			ex.printStackTrace();
			_prop = null;
		} finally {
			if (_inputIs != null) {
				try {
					_inputIs.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		return _prop;
	}

	public void setProperties(Properties _prop) {
		this._prop = _prop;
	}

	public InputStream getInputIs() {
		return _inputIs;
	}

	public void setInputIs(InputStream _inputIs) {
		this._inputIs = _inputIs;
	}

	public String getFilepath() {
		return _filepath;
	}

	public void setFilepath(String _filepath) {
		this._filepath = _filepath;
	}

}
