/*
 * Empty class that Gson fills from the data object of ChangePassModel; it has no fields to read.
 */
package app.model.changepass;

public class ChangePassData{
}
