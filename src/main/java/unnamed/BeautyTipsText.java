/*
 * Holds one static help string, with '#' between its sections, for other screens to read.
 */
package unnamed;

public final class BeautyTipsText
{
  static String beautyTipsText = "Beauty Tips  # # Hair Care:- # Displays tips for General hair care, Long Hair, Short Hair, Hair fall and Dandruff   remedies. # # Face Care:- Displays tips for Dry Face, Normal Face and Oily Face. # # Hand Care:- Displays tips for General Hand Care and #  Manicure. # # Foot Care:- Displays tips for General Foot Care and #  Pedicure. # # Skin Care:- Displays tips for Dry Skin, Normal Skin and Oily Skin.";
}
