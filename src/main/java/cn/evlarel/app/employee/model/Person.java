/*
 * Write-only pair of a name and an avartar string; the class has setters but no way to read either
 * value back.
 */
package cn.evlarel.app.employee.model;

public class Person {
    private String name;
    private String avartar;

    public void setName(String name) {
        this.name = name;
    }

    public void setAvartar(String avartar) {
        this.avartar = avartar;
    }
}
