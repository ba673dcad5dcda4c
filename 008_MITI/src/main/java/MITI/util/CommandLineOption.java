package MITI.util;

import java.util.HashSet;

/**
 * CommandLineOption is an abstraction for commad line options definition. It
 * also knows how to process options when calling the static process() method.
 * When defining a subclass of CommandLineOption it is necessary to implement
 * methods processOption(), getSupportedKeys(), getDescription(), canRepeat()
 * and isMandatory(). The implementation of processOption() checks whether all
 * required parameters are present in the array of string arguments.
 */
public abstract class CommandLineOption {
    /**
     * Process a list of command line options.
     *
     * @param args the arguments on the command line.
     * @param startArg the starting argument index.
     * @param options the array of options supported.
     * @throws IllegalArgumentException if options do not parse.
     */
    public static void process(
        String[] args,
        int startArg,
        CommandLineOption[] options)
        throws IllegalArgumentException {

        // Holds the option objects already seen, so all keys of one option count as the same
        // option.
        HashSet processedOptions = new HashSet();

        for (int i = startArg; i < args.length; i++) {
            String key = args[i];
            CommandLineOption processor = null;
            for (int o = 0; o < options.length; o++) {
                // The first option with a matching key wins, so overlapping keys resolve by array
                // order.
                if (options[o].isSupportedKey(key)) {
                    processor = options[o];
                    break;
                }
            }
            if (processor == null)
                throw new IllegalArgumentException(
                    "Unsupported option: " + key);
            // Repeats are detected per option, not per key. A non-repeatable option given once
            // under each of two aliases is rejected.
            if (!processor.canRepeat() && processedOptions.contains(processor))
                throw new IllegalArgumentException(
                    "Option \"" + processor.getDisplayKeys() + "\" was already defined.");
            processedOptions.add(processor);
            // processOption returns how many values it consumed, and skipping them keeps values
            // from being read as keys. For "-o file" at index 2 it returns 1, i becomes 3, and the
            // loop moves on to 4.
            i += processor.processOption(key, args, i + 1);

            // Stop parsing once the help option is reached

            if (processor.isHelpOption())
                return;
        }

        // Check if all mandatory options are specified

        for (int o = 0; o < options.length; o++) {
            CommandLineOption processor = options[o];
            // Reached only when no help option was seen, so help never triggers a missing-option
            // error.
            if (processor.isMandatory() && (!processedOptions.contains(processor)))
                throw new IllegalArgumentException(
                    "Missing mandatory option: " + processor.getDisplayKeys());
        }
    }

    /**
     * Checks that there is at least count arguments left. Throws
     * IllegalArgumentException otherwise.
     *
     * @param key the option key
     * @param args the list of arguments
     * @param startArg the starting argument index
     * @param count the arguments count to check
     * @throws IllegalArgumentException
     */
    protected void checkArgsCount(String key, String[] args, int startArg, int count)
        throws IllegalArgumentException {
        // Requires indices startArg through startArg+count-1 to exist. With 5 args, startArg 4 and
        // count 2, index 5 is needed, so this throws.
        if (args.length <= startArg + count - 1)
            throw new IllegalArgumentException(
                "Missing \"" + key + "\" parameter value");
    }

    /**
     * Process an option.
     *
     * @param key the key used
     * @param args the list of command line arguments.
     * @param startArg the starting argument index for this option.
     * @return the number of arguments consumed.
     * @throw IllegalArgumentException if arguments are invalid.
     */
    protected abstract int processOption(String key, String[] args, int startArg)
        throws IllegalArgumentException;

    /**
     * Returns the keys for supported options.
     *
     * @return the list of keys for this option.
     */
    protected abstract String[] getSupportedKeys();

    /**
     * Returns the description of this option.
     *
     * @return the description of this option.
     */
    public abstract String getDescription();

    /**
     * Returns if the option can be repeated in the line.
     *
     * @return true if the option can be repeated.
     */
    protected abstract boolean canRepeat();

    /**
     * Returns if the option is mandatory or not.
     *
     * @return true if the option is mandatory.
     */
    protected abstract boolean isMandatory();

    /**
     * Returns if this option is the "Help" option
     * to show usage.
     *
     * @return true if this is the help option.
     */
    protected boolean isHelpOption() {
        // Returning true from an override ends parsing at this option and skips the mandatory
        // check.
        return false;
    }

    /**
     * Returns true if that key is handled by this option.
     *
     * @param key the key to validate.
     * @return true if this is a supported key,
     * false otherwise.
     */
    protected boolean isSupportedKey(String key) {
        // Keys match exactly, including case.
        for (int i = 0; i < getSupportedKeys().length; i++)
            if (getSupportedKeys()[i].equals(key))
                return true;
        return false;
    }

    /**
     * Returns the description for all the possible keys.
     * Context-sensitive help.
     *
     * @return the list of keys.
     */
    public String getDisplayKeys() {
        // For an optional, non-repeatable option with keys -h and --help, this gives "[{ -h |
        // --help }]".
        String str = "";
        if (!isMandatory())
            str += "[";
        if (getSupportedKeys().length > 1)
            str += "{";
        for (int i = 0; i < getSupportedKeys().length; i++) {
            if (i > 0)
                str += "|";
            str += " " + getSupportedKeys()[i] + " ";
        }
        if (getSupportedKeys().length > 1)
            str += "}";
        if (!isMandatory())
            str += "]";
        if (canRepeat())
            str += "...";
        return str;
    }
}
