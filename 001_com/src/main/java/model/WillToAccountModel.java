package model;

public class WillToAccountModel {
}
