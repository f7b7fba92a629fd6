package store;

/** A part of the app.catalog holders, which hold it by reference and read nothing of it. */
public class Repository {
}
