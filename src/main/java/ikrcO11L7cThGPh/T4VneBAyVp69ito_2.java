package ikrcO11L7cThGPh;

/**
 * Creation extras handed to a view-model factory.
 */
public class T4VneBAyVp69ito_2 {
}
